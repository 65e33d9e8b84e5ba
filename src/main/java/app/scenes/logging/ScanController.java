/*
 * Runs a chain of Wi-Fi scans whose length is set by the caller. Each SCAN_RESULTS_AVAILABLE
 * broadcast counts one round down and starts the next scan. The receiver field doubles as the
 * running flag: scan, onResults and isRunning share the instance lock, and stop clears the field.
 */
package app.scenes.logging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import app.core.context.AppContext;
import app.scenes.wifi.WifiManagerHelper;

/** Runs Wi-Fi scans one after another: each next scan starts when the system reports the results of the last. */
public final class ScanController {
    public static final ScanController INSTANCE = new ScanController();
    private BroadcastReceiver receiver;
    private int roundsLeft;

    private ScanController() {
    }

    /**
     * Bit 1 of mask marks rounds as left to its default, so it is replaced by 1 and a single scan
     * is run; marker plays no part.
     */
    public static void scan$default(ScanController controller, int rounds, int mask, Object marker) {
        if ((mask & 1) != 0) {
            rounds = 1;
        }
        controller.scan(rounds);
    }

    /** Starts {@code rounds} scans unless a run is going on. */
    public final synchronized void scan(int rounds) {
        if (receiver != null) {
            return;
        }
        roundsLeft = rounds;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onResults();
            }
        };
        // The receiver is registered before the first scan starts, so the results of that scan
        // cannot arrive before anyone listens.
        AppContext.getApplication().registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!WifiManagerHelper.INSTANCE.startScan()) {
            stop();
        }
    }

    public final synchronized boolean isRunning() {
        return receiver != null;
    }

    /**
     * Worked case for scan(3): the first results bring roundsLeft to 2 and start scan two, the
     * next bring it to 1 and start scan three, the last bring it to 0 and stop, so three scans run
     * in all.
     */
    private synchronized void onResults() {
        roundsLeft--;
        if (receiver != null && (roundsLeft <= 0 || !WifiManagerHelper.INSTANCE.startScan())) {
            stop();
        }
    }

    /**
     * Not synchronized itself; it is called only from scan and onResults, which already hold the
     * lock.
     */
    private void stop() {
        AppContext.getApplication().unregisterReceiver(receiver);
        receiver = null;
    }
}

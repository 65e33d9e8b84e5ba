package app.network;

import com.mc.cpyr.lib_common.http.NetworkUpdate;

import java.util.concurrent.TimeUnit;

import app.strings.StringDecoderA;
import lib.sdk.schedule.SdkTimer;

/** The internet status found by the network check (NetworkUpdate), and the scheduling of that check. */
public final class NetworkMonitor {
    public static final Status status = new Status();
    /** Setting: the host and port that the check connects to (the app names a fixed host; tests point it at 127.0.0.1). */
    public static volatile String checkHost = System.getProperty("network.check.host",
            StringDecoderA.decode(new byte[]{47, 52, 106, 47, 48, 98, 80, 83, 117, 57, 43, 113, 104, 79, 101, 73, 53, 81, 61, 61, 10}, 136));
    public static volatile int checkPort = 80;

    private NetworkMonitor() {
    }

    /** Replaces the pending check by one after the delay. */
    public static void scheduleCheck(long millis) {
        SdkTimer.enqueue(NetworkUpdate.class, millis, TimeUnit.MILLISECONDS);
    }

    public static final class Status {
        private volatile Boolean connected;

        public void setConnected(boolean value) {
            connected = value;
        }

        /** The last check's answer; null before the first check. */
        public Boolean isConnected() {
            return connected;
        }
    }
}

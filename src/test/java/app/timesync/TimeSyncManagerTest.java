/*
 * Tests TimeSyncManager.trySync against TimeSyncPrefs. setUp saves a remote config whose
 * statusHost value is read as the sync interval in seconds, fixes the cached server time and
 * stamps the last check as now. Tests then move the last sync time relative to the server time and
 * check trySync, the expiry and the valid flag. Two tests let a network check run: one with no
 * active network, one against a local address. Each then expects the cached server time to be 0
 * and lastCheckTime to be stamped.
 */
package app.timesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.context.AppContext;
import app.online.config.OnlineConfig;
import app.online.config.RemoteConfig;
import lib.keys.Tags;
import util.json.parse.JsonParser;

@RunWith(RobolectricTestRunner.class)
public class TimeSyncManagerTest {
    /**
     * A fixed server time in milliseconds; the tests express every last sync time relative to it.
     */
    private static final long SERVER_TIME = 1_700_000_000_000L;

    static {
        // read once when TimeSyncManager loads
        Tags.timeServerUrl = "http://127.0.0.1:9/";
    }

    private final TimeSyncManager manager = TimeSyncManager.INSTANCE;
    private final TimeSyncPrefs prefs = TimeSyncPrefs.INSTANCE;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        useInterval("3600");
        TimeSyncManager.cachedServerTime.set(SERVER_TIME);
        // A check time of now keeps trySync from starting a fetch in most tests; the network tests
        // reset it to 0 so that one runs.
        TimeSyncManager.lastCheckTime = System.currentTimeMillis();
    }

    private static void useInterval(String seconds) {
        RemoteConfig config = JsonParser.fromJson(
                "{\"params\":{\"ads\":\"on\"},\"statusHost\":\"" + seconds + "\"}", RemoteConfig.class);
        OnlineConfig.INSTANCE.saveConfig(config);
        // Idling the main looper lets whatever saveConfig posts run before trySync reads the
        // interval.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void validOnlyOnceTheIntervalSinceTheLastSyncHasPassed() {
        // 600,000 ms since the last sync is less than the 3600 s interval (3,600,000 ms), so
        // trySync fails and the prefs stay invalid; 7,200,000 ms passes it.
        prefs.setLastSyncTime(SERVER_TIME - 600_000L);
        assertFalse(manager.trySync());
        assertEquals(3_600_000L, prefs.getExpiry());
        assertFalse(prefs.isValid());

        prefs.setLastSyncTime(SERVER_TIME - 7_200_000L);
        assertTrue(manager.trySync());
        assertTrue(prefs.isValid());

        // once valid, it stays valid while the interval is unchanged
        prefs.setLastSyncTime(SERVER_TIME);
        assertTrue(manager.trySync());
    }

    @Test
    public void zeroIntervalIsValidAndMissingServerTimeKeepsTheLastResult() {
        prefs.setLastSyncTime(SERVER_TIME);
        // An interval of 0 makes the sync valid even when no time has passed since the last sync.
        useInterval("0");
        assertTrue(manager.trySync());

        useInterval("60");
        // A cached server time of 0 counts as missing: trySync returns the stored result, which is
        // true here, and false after setValid(false).
        TimeSyncManager.cachedServerTime.set(0L);
        assertTrue(manager.trySync());
        prefs.setValid(false);
        useInterval("120");
        assertFalse(manager.trySync());
    }

    @Test
    public void withoutNetworkTheCachedServerTimeIsReset() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the check cannot reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TimeSyncManager.lastCheckTime = 0L;

        manager.trySync();
        assertEquals(0L, TimeSyncManager.cachedServerTime.get());
        assertTrue(TimeSyncManager.lastCheckTime > 0L);
    }

    @Test
    public void failedFetchRecordsZeroAndStampsTheCheckTime() throws InterruptedException {
        TimeSyncManager.lastCheckTime = 0L;
        manager.trySync();
        // Polls for up to 250 × 20 ms = 5 s, because the fetch completes on another thread and
        // stamps lastCheckTime only when it finishes.
        for (int i = 0; i < 250 && TimeSyncManager.lastCheckTime == 0L; i++) {
            Thread.sleep(20);
        }
        assertTrue(TimeSyncManager.lastCheckTime > 0L);
        assertEquals(0L, TimeSyncManager.cachedServerTime.get());
    }
}

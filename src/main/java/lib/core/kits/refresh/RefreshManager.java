/*
 * Singleton, reached through Companion.getInstance, that posts the elapsed-realtime of each
 * accepted refresh to a LiveData. Unforced refreshes are throttled to one per MIN_INTERVAL_MS.
 */
package lib.core.kits.refresh;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

/** Asks the pages to refresh: publishes the time of each refresh, at most once a minute unless forced. */
public final class RefreshManager {
    public static final long MIN_INTERVAL_MS = 60_000L;
    public static final Companion Companion = new Companion();

    private final MutableLiveData<Long> refreshes = new MutableLiveData<>();
    private long last = -1L;

    public static final class Companion {
        private static final RefreshManager INSTANCE = new RefreshManager();

        public RefreshManager getInstance() {
            return INSTANCE;
        }
    }

    public void refresh(boolean force) {
        long now = SystemClock.elapsedRealtime();
        // A refresh passes when forced, on the first call (last is -1), or once 60 000 ms have
        // passed. For example, with last = 100 000, now = 150 000 is dropped and now = 160 000
        // passes; postValue allows calls from any thread.
        if (force || last < 0 || now - last >= MIN_INTERVAL_MS) {
            last = now;
            refreshes.postValue(now);
        }
    }

    /**
     * Bridge in the form of a Kotlin default argument: bit 0 of mask means force was left out, so
     * it becomes false.
     */
    public static void refresh$default(RefreshManager manager, boolean force, int mask, Object marker) {
        manager.refresh((mask & 1) != 0 ? false : force);
    }
}

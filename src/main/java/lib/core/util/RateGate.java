package lib.core.util;

import android.os.SystemClock;

/** Lets a call through at most once per interval. */
public final class RateGate {
    private long last = -1L;

    /** The time since the last pass, or -1 when the last pass was less than minIntervalMs ago. */
    public synchronized long tryAcquire(long minIntervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (last >= 0 && now - last < minIntervalMs) {
            return -1L;
        }
        long since = last < 0 ? now : now - last;
        last = now;
        return since;
    }
}

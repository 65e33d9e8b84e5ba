package lib.base.common.util.tools.abtest;

import app.timesync.TimeSyncPrefs;

/** The A/B gate: open once the A/B match (TimeSyncManager's server-time check) has passed; its result is kept. */
public final class AdGate {
    public static final AdGate INSTANCE = new AdGate();

    private AdGate() {
    }

    /** The stored result of the last A/B match. */
    public boolean current() {
        return TimeSyncPrefs.INSTANCE.isValid();
    }

    public boolean isAllowed(boolean state) {
        return state;
    }
}

package app.debug;

/** Debug switches, one bit each: a debug build sets {@link #flags}; otherwise all are off. */
public final class DebugFlags {
    public static volatile int flags;

    private DebugFlags() {
    }

    public static boolean isEnabled(int flag) {
        return (flags & flag) != 0;
    }
}

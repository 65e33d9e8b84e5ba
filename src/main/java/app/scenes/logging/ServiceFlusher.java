package app.scenes.logging;

import android.content.Context;

/** Flushes the scenes log service: marks the time up to which its log was handed on. */
public final class ServiceFlusher {
    public static final ServiceFlusher INSTANCE = new ServiceFlusher();
    public static final String PREFS = "scenes_log";
    public static final String KEY_LAST_FLUSH = "last_flush";

    private ServiceFlusher() {
    }

    public void flush(Context context) {
        long now = System.currentTimeMillis();
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_FLUSH, now).apply();
        Logger.AppLogger.log("ServiceFlusher", "log flushed at " + now);
    }

    /** When the log was last flushed (ms), 0 if never. */
    public long getLastFlush(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_LAST_FLUSH, 0L);
    }
}

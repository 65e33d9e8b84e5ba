package app.core.log;

import android.util.Log;

/** Debug log under a tag. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static LogWriter tag(String tag) {
        return new LogWriter(tag);
    }

    public static final class LogWriter {
        private final String tag;

        LogWriter(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.d(tag, message);
        }
    }
}

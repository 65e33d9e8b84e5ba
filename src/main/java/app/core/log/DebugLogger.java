package app.core.log;

import android.util.Log;

/** Debug log of the app: tagged writers over android.util.Log. */
public class DebugLogger {
    public static final String DEFAULT_TAG = "App";
    public static final DebugLogger instance = new DebugLogger();

    protected DebugLogger() {
    }

    public static LogWriter getInstance() {
        return new LogWriter(DEFAULT_TAG);
    }

    public static LogWriter getInstance(String tag) {
        return new LogWriter(tag);
    }

    public static LogWriter tag(String tag) {
        return new LogWriter(tag);
    }

    public static LogWriter forTag(String tag) {
        return new LogWriter(tag);
    }

    public static void log(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static LogWriter getLogger(String tag) {
        return new LogWriter(tag);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static final class LogWriter {
        public final String tag;

        LogWriter(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }

        public void log(String message) {
            Log.d(tag, message);
        }

        public void info(String message) {
            Log.i(tag, message);
        }

        public void warn(String message) {
            Log.w(tag, message);
        }

        public void error(Throwable error, String message) {
            Log.e(tag, message, error);
        }

        public void error(String message) {
            Log.e(tag, message);
        }
    }
}

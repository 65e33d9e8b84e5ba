package app.core.log;

import android.util.Log;

/** The app's debug log: lines go to android.util.Log under a tag. */
public final class DebugLogger {
    public static final String TAG = "Debug";

    private DebugLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static Channel forTag(String tag) {
        return new Channel(tag);
    }

    /** A tagged channel of the debug log. */
    public static final class Channel {
        private final String tag;

        Channel(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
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
    }
}

package app.core.log;

import android.util.Log;

/** The app's debug log: writes each message to android.util.Log under one tag. */
public final class DebugLogger {
    public static final String TAG = "DebugLogger";

    private DebugLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

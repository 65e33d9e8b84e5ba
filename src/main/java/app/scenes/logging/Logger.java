package app.scenes.logging;

import android.util.Log;

/** Tagged debug logger of the scenes module; called as {@code Logger.Companion.log} and {@code Logger.AppLogger.log}. */
public final class Logger {
    public static final Logger Companion = new Logger();
    public static final Logger AppLogger = Companion;

    private Logger() {
    }

    public final void log(String tag, String message) {
        Log.d(tag, message);
    }
}

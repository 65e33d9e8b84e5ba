package core.logging;

import app.core.log.DebugLogger;

/** Tagged writers of the app's debug log, under the name the permission code uses. */
public final class LogFactory extends DebugLogger {
    public static LogWriter create(String tag) {
        return DebugLogger.getInstance(tag);
    }
}

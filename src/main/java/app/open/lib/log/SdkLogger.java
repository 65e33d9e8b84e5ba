package app.open.lib.log;

import app.core.log.DebugLogger;

/** The SDK code's name for the app's debug log. */
public final class SdkLogger extends DebugLogger {
    public static final SdkLogger INSTANCE = new SdkLogger();
}

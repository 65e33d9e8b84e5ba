package app.online;

import android.content.pm.ApplicationInfo;

import app.core.context.AppContext;

/** Whether the app runs as a debug build (its debuggable flag). */
public final class AppMode {
    public static final AppMode INSTANCE = new AppMode();

    public boolean isDebug() {
        return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

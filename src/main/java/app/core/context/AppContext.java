package app.core.context;

import android.app.Application;
import android.content.Context;

/** The application context, set by the Application at start through {@link #init(Application)}. */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}

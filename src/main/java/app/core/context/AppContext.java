package app.core.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/** The application context, set once by the Application through {@link #init(Application)}. */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();
    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    /** The Activity that a (possibly wrapped) context belongs to, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (T) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

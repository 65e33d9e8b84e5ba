/*
 * Single shared monitor, reached through Companion.getInstance. It passes four activity lifecycle
 * events on to its listeners and ignores the started, stopped and saved-state callbacks. Android
 * delivers events only after this object is registered as the application's lifecycle callbacks.
 */
package app.sdk.open;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Watches the app's activities and passes their creation, resumption, pausing and end to its listeners. */
public final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();
    private static final ActivityMonitor INSTANCE = new ActivityMonitor();

    /**
     * Copy-on-write, so a listener added during a dispatch does not break the running loop; that
     * loop keeps iterating the list as it was when it began.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Every method is a no-op default, so a listener overrides only the events it needs, as
     * LaunchActivityListener does with onCreated.
     */
    public interface Listener {
        default void onCreated(Activity activity) {
        }

        default void onResumed(Activity activity) {
        }

        default void onPaused(Activity activity) {
        }

        default void onDestroyed(Activity activity) {
        }
    }

    /** Adds a listener once. */
    public void addListener(Listener listener) {
        // Duplicates are judged by equals, so a listener added twice is still called once per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Listeners are called in the order they were added, on the thread that delivers the
        // lifecycle callback.
        for (Listener listener : listeners) {
            listener.onCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Listener listener : listeners) {
            listener.onResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Listener listener : listeners) {
            listener.onPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Listener listener : listeners) {
            listener.onDestroyed(activity);
        }
    }

    public static final class Companion {
        public ActivityMonitor getInstance() {
            return INSTANCE;
        }
    }
}

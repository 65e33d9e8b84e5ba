/*
 * Tracks the resumed activity through ActivityMonitor's resume and pause callbacks. It holds that
 * activity only weakly, so getCurrentActivity can return null once the activity is gone.
 */
package app.library.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.sdk.open.ActivityMonitor;

/** Knows the activity in front (resumed), if any. */
public final class ActivityWatcher implements ActivityMonitor.Listener {
    public static final Companion Companion = new Companion();
    private static final ActivityWatcher INSTANCE = new ActivityWatcher();

    private WeakReference<Activity> current = new WeakReference<>(null);

    @Override
    public void onResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onPaused(Activity activity) {
        // Clears only if the paused activity is the one stored, so a late pause of an older
        // activity leaves the newly resumed one in place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public static final class Companion {
        public ActivityWatcher getInstance() {
            return INSTANCE;
        }
    }
}

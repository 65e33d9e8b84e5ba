package app.sdk.open.launch;

import android.app.Activity;
import android.content.Intent;

import app.core.events.EventSender;
import app.sdk.open.ActivityMonitor;
import app.sdk.open.config.OpenConfig;

/** Notes each launch of the app from outside: an activity created for a launcher (MAIN) or link (VIEW) intent. */
public final class LaunchActivityListener implements ActivityMonitor.Listener {
    public static final Companion Companion = new Companion();
    public static final String EVENT_LAUNCH = "app_launch";
    private static final LaunchActivityListener INSTANCE = new LaunchActivityListener();

    private String lastLaunch;

    @Override
    public void onCreated(Activity activity) {
        Intent intent = activity.getIntent();
        String action = intent == null ? null : intent.getAction();
        if (Intent.ACTION_MAIN.equals(action) || Intent.ACTION_VIEW.equals(action)) {
            lastLaunch = activity.getClass().getName();
            if (OpenConfig.Companion.isReportLaunches()) {
                EventSender.report(EVENT_LAUNCH, lastLaunch);
            }
        }
    }

    /** The class name of the activity of the last launch. */
    public String getLastLaunch() {
        return lastLaunch;
    }

    public static final class Companion {
        public LaunchActivityListener getInstance() {
            return INSTANCE;
        }
    }
}

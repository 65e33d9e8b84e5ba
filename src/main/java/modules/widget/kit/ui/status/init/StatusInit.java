package modules.widget.kit.ui.status.init;

import android.app.Activity;
import android.view.WindowManager;

/** Prepares an activity's window for a self-drawn status bar. */
public final class StatusInit {
    private StatusInit() {
    }

    public static void init(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}

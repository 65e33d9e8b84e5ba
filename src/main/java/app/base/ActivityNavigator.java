package app.base;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Navigation from an activity: the router, and the activity as the context to start pages from. */
public final class ActivityNavigator {
    private final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    public ARouter router() {
        return ARouter.getInstance();
    }

    public Context getBaseContext() {
        return activity;
    }
}

package com.mc.cpyr.common.ui.util;

import android.app.Activity;

/** Colours the status bar of a page. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}

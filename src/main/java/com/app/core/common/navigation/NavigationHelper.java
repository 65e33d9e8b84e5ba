package com.app.core.common.navigation;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the reward pages that live in other modules. */
public final class NavigationHelper {
    public static final NavigationHelper INSTANCE = new NavigationHelper();
    public static final String CORNUCOPIA_PATH = "/cornucopia/main";

    private NavigationHelper() {
    }

    /** The cornucopia page; its module is not part of this app, so ARouter reports the route as lost. */
    public void openCornucopia() {
        ARouter.getInstance().build(CORNUCOPIA_PATH).navigation();
    }
}

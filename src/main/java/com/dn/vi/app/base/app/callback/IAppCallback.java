package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/** A module's start hook: the Application calls each, in getPriority() order, at each stage of its life. */
public interface IAppCallback {
    int getPriority();

    default void attachBaseContext(Application application, Context context) {
    }

    /** The attach stage under the name some modules use. */
    default void onAttach(Application application, Context context) {
    }

    default void onCreate(Application application) {
    }

    /** After every module's onCreate. */
    default void onInit(Application application) {
    }

    default void onTerminate(Application application) {
    }

    default void onLowMemory(Application application) {
    }

    default void onTrimMemory(Application application, int level) {
    }

    default void onProcessCountChanged(Application application, int processCount) {
    }
}

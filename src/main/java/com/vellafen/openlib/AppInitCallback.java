/*
 * Receives the ad config result, logs it with the package name and then starts the shared ads
 * manager; the config value itself only reaches the log.
 */
package com.vellafen.openlib;

import android.app.Application;
import android.util.Log;

import lib.scenes.basic.callback.ResultCallback;
import modules.main.ads.manager.AdsManager;

/** When the ad-placement config is known, starts the app's ads. */
public final class AppInitCallback<T> implements ResultCallback<T> {
    private final Application application;

    public AppInitCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onValue(T config) {
        Log.i("AppInitCallback", "ad config ready for " + application.getPackageName() + ": " + config);
        // Runs on each call of onValue, so a second delivery calls start again.
        AdsManager.instance.start();
    }
}

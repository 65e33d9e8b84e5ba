/*
 * Application callback that does its setup only in onCreate. There it initializes OpenConfig and
 * registers the ActivityMonitor singleton for activity lifecycle events. It then attaches the
 * launch listener and the activity watcher to that monitor and registers an AppInitCallback with
 * the share target repository. The other hooks are empty, and the priority is 0.
 */
package com.vellafen.openlib;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.strings.StringDecoderA;
import app.library.activity.ActivityWatcher;
import app.sdk.open.ActivityMonitor;
import app.sdk.open.config.OpenConfig;
import app.sdk.open.launch.LaunchActivityListener;
import app.sdk.share.data.repository.target.ShareTargetRepository;

public final class OpenAppCallback implements IAppCallback {
    static {
        StringDecoderA.decode(new byte[]{}, 188);
    }

    @Override
    public void attachBaseContext(Application app, Context base) {
    }

    @Override
    public void onCreate(Application app) {
        // Runs before the monitor is registered, so configuration is set up before any activity
        // event reaches it.
        OpenConfig.Companion.init();
        ActivityMonitor.Companion holder = ActivityMonitor.Companion;
        app.registerActivityLifecycleCallbacks(holder.getInstance());

        // Both listeners are added to the same monitor instance that was registered with the
        // application.
        holder.getInstance().addListener(LaunchActivityListener.Companion.getInstance());
        holder.getInstance().addListener(ActivityWatcher.Companion.getInstance());

        // The callback receives the Application itself.
        ShareTargetRepository.getInstance().addCallback(new AppInitCallback<>(app));
    }

    @Override
    public void onLowMemory(Application app) {
    }

    @Override
    public void onTerminate(Application app) {
    }

    @Override
    public void onProcessCountChanged(Application app, int processCount) {
    }

    @Override
    public int getPriority() {
        return 0;
    }

    public static final class Companion {}
}

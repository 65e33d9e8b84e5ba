package com.tz.gg.appproxy.ab;

import java.util.Map;

import app.timesync.TimeSyncManager;
import lib.scenes.basic.callback.ResultCallback;

/** ABMatchCallback's listener: once the attribution (share-target) config is known, runs the A/B match. */
public final class ABMatchCallback$a implements ResultCallback<Map<String, String>> {
    public static final ABMatchCallback$a INSTANCE = new ABMatchCallback$a();

    private ABMatchCallback$a() {
    }

    @Override
    public void onValue(Map<String, String> config) {
        TimeSyncManager.INSTANCE.trySync();
    }
}

package com.tz.gg.appproxy.ab;

import app.timesync.TimeSyncManager;
import lib.ads.core.share.manager.model.target.ShareTargetConfig;
import lib.scenes.basic.callback.ResultCallback;

/** ABMatchCallback's listener: once the attribution (share-target) config is known, runs the A/B match. */
public final class ABMatchCallback$a implements ResultCallback<ShareTargetConfig> {
    public static final ABMatchCallback$a INSTANCE = new ABMatchCallback$a();

    private ABMatchCallback$a() {
    }

    @Override
    public void onValue(ShareTargetConfig config) {
        TimeSyncManager.INSTANCE.trySync();
    }
}

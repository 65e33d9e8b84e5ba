/*
 * Receives the result of showing an ad inside a container, logs it, and reports it to the web
 * draw. The status ordinal indexes ShareStatusMappings.containerResultCases. Case 1 sends code 0
 * and case 2 sends code 1 to returnAdResult, together with the stored type and placement id; any
 * other case sends nothing.
 */
package com.tz.dln.h5play.draw;

import android.widget.FrameLayout;

import lib.ads.core.callback.ResultCallback;
import lib.ads.core.share.manager.model.ShareResponse;
import lib.ads.core.share.manager.model.target.ShareResult;
import lib.ads.core.share.manager.model.target.ShareStatus;
import lib.base.core.text.res.tags.Tags;
import lib.h5.draw.module.util.ShareStatusMappings;

/**
 * 广告任务成功失败回调
 */
public final class AdResultListener<T> implements ResultCallback<ShareResponse<ShareResult>> {

    public final String type;

    public final String placementId;

    public final H5DrawActivity.DrawCallback callback;

    public AdResultListener(String type, String placementId, H5DrawActivity.DrawCallback callback, FrameLayout container) {
        this.type = type;
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public final void onResult(ShareResponse<ShareResult> result) {
        H5DrawActivity.DrawCallback.loggerOf(callback).log(Tags.loadResultPrefix() + ":" + result);
        ShareStatus status = result.getStatus();
        // The table is indexed by enum ordinal, so it needs an entry for every ShareStatus value.
        switch (ShareStatusMappings.containerResultCases[status.ordinal()]) {
            case 1:
                callback.getWebDraw().returnAdResult(type, 0, placementId);
                break;
            case 2:
                callback.getWebDraw().returnAdResult(type, 1, placementId);
                break;
            default:
                break;
        }
    }
}

package lib.ads.core.share.manager;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ads.PlacementAds;
import lib.ads.core.callback.ResultCallback;
import lib.ads.core.share.manager.model.ShareResponse;
import lib.ads.core.share.manager.model.target.ShareResult;
import lib.ads.core.share.manager.model.target.ShareStatus;

/** The app's ad calls over the ad service: preload, ready check, full-screen ad, native ad in a container. */
public final class ClipboardHelper {
    public static final ClipboardHelper Companion = new ClipboardHelper();

    public static ClipboardHelper getInstance() {
        return Companion;
    }

    /** Preloads the ad of the placement. */
    public void copy(String id) {
        PlacementAds.getInstance().load(id);
    }

    /** Whether a preloaded ad of the placement is ready. */
    public boolean contains(String id) {
        return PlacementAds.getInstance().isLoaded(id);
    }

    /** Shows a full-screen ad; each result, ending with REWARDED, CLOSED or FAILED. */
    public void play(String id, Activity activity, final ResultCallback<ShareResult> callback) {
        final boolean[] rewarded = {false};
        PlacementAds.getInstance().show(id, activity, new PlacementAds.Listener() {
            @Override
            public void onEvent(PlacementAds.Event event) {
                if (event == PlacementAds.Event.REWARD) {
                    rewarded[0] = true;
                } else if (event == PlacementAds.Event.CLOSED) {
                    callback.onResult(rewarded[0] ? ShareResult.REWARDED : ShareResult.CLOSED);
                } else {
                    callback.onResult(ShareResult.valueOf(event.name()));
                }
            }
        });
    }

    /** Shows a full-screen ad and reports how it ended, while the owner lives. */
    public void show(String id, Activity activity, final LifecycleOwner owner, final ResultCallback<ShareResponse<ShareResult>> callback) {
        play(id, activity, new ResultCallback<ShareResult>() {
            @Override
            public void onResult(ShareResult result) {
                ShareStatus status = result == ShareResult.REWARDED ? ShareStatus.SUCCESS
                        : result == ShareResult.CLOSED ? ShareStatus.CLOSED : result == ShareResult.FAILED ? ShareStatus.FAILED : null;
                if (status != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(new ShareResponse<>(status, result));
                }
            }
        });
    }

    /** Shows a native ad inside the container and reports whether it is shown. */
    public void showInContainer(String id, ViewGroup container, Activity activity, final ResultCallback<ShareResponse<ShareResult>> callback) {
        PlacementAds.getInstance().showIn(id, container, new PlacementAds.Listener() {
            @Override
            public void onEvent(PlacementAds.Event event) {
                if (event == PlacementAds.Event.SHOWN || event == PlacementAds.Event.FAILED) {
                    ShareResult result = ShareResult.valueOf(event.name());
                    callback.onResult(new ShareResponse<>(event == PlacementAds.Event.SHOWN ? ShareStatus.SUCCESS : ShareStatus.FAILED, result));
                }
            }
        });
    }
}

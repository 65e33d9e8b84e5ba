package app.share.task;

import androidx.fragment.app.FragmentManager;

import modules.main.ads.manager.AdsManager;
import kotlin.Unit;
import lib.scenes.basic.callback.ResultCallback;

/** A reward-ad task: shows a rewarded ad for its key and reports its progress and end to the callback. */
public final class ShareTask {
    private final String key;
    private final boolean reportProgress;
    private final ResultCallback<ShareResult> callback;
    private FragmentManager fragmentManager;
    private String tag;

    public ShareTask(String key, boolean reportProgress, ResultCallback<ShareResult> callback) {
        this.key = key;
        this.reportProgress = reportProgress;
        this.callback = callback;
    }

    /** The page that the ad shows over, and the tag that the ad is shown under. */
    public ShareTask show(FragmentManager fragmentManager, String tag) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        return this;
    }

    /** Shows the ad; no ad (FOURTH) when the page is gone. */
    public void start() {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            report(ShareResult.FOURTH);
            return;
        }
        AdsManager.instance.showRewarded(tag == null ? key : tag, result -> {
            switch (result) {
                case SHOWN:
                    report(ShareResult.FIRST);
                    break;
                case REWARDED:
                    report(ShareResult.SECOND);
                    report(ShareResult.THIRD);
                    break;
                case CLOSED:
                    report(ShareResult.THIRD);
                    break;
                default:
                    report(ShareResult.FOURTH);
            }
            return Unit.INSTANCE;
        });
    }

    private void report(ShareResult result) {
        if (reportProgress || result == ShareResult.THIRD || result == ShareResult.FOURTH) {
            callback.onValue(result);
        }
    }
}

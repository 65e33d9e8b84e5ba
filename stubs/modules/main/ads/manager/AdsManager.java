package modules.main.ads.manager;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ads.ShareResult;
import app.sdk.share.data.repository.target.ShareTargetRepository;
import lib.ads.core.share.manager.model.target.ShareTarget;
import lib.ads.core.share.manager.model.target.ShareTargetConfig;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the ad SDK. A rewarded ad shows at once and is watched to the end: the listener
 * gets SHOWN, then REWARDED. Only a test's own call to {@link #endNextRewardedWith} makes the next
 * one end otherwise: CLOSED (closed before the reward, after SHOWN) or FAILED (nothing shown).
 * A banner is a plain placeholder view put into its container, reported as SHOWN; so is a native
 * ad. start() delivers the service's placement config to the app's placement repository, as the
 * service does once it is started: the placements of the setting {@value #PLACEMENTS}
 * ("id:type,id:type"; none if unset), unless a config was delivered already.
 */
public final class AdsManager {
    public static final AdsManager instance = new AdsManager();

    /** The setting (system property) that names the service's placements, each as id:type. */
    public static final String PLACEMENTS = "ads.placements";
    private static final String TAG = "AdsManager";

    private ShareResult nextEnd;

    private AdsManager() {
    }

    /** On the main thread. */
    public void start() {
        Log.i(TAG, "ads started");
        ShareTargetRepository repository = ShareTargetRepository.getInstance();
        if (repository.getLiveData().getValue() == null) {
            List<ShareTarget> placements = new ArrayList<>();
            for (String placement : System.getProperty(PLACEMENTS, "").split(",")) {
                String[] idAndType = placement.trim().split(":", 2);
                if (idAndType.length == 2) {
                    placements.add(new ShareTarget(idAndType[0].trim(), idAndType[1].trim()));
                }
            }
            Log.i(TAG, "placement config: " + placements.size() + " placements");
            repository.update(new ShareTargetConfig(placements));
        }
    }

    public void showNative(Activity activity, String placement, ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTag(placement);
        container.removeAllViews();
        container.addView(ad);
    }

    public void endNextRewardedWith(ShareResult end) {
        nextEnd = end;
    }

    public void showRewarded(String placement, Function1<? super ShareResult, ?> listener) {
        ShareResult end = nextEnd == null ? ShareResult.REWARDED : nextEnd;
        nextEnd = null;
        Log.i(TAG, "rewarded " + placement + ": " + end);
        if (end != ShareResult.FAILED) {
            listener.invoke(ShareResult.SHOWN);
        }
        listener.invoke(end);
    }

    /** An interstitial shows at once and is closed by the user: SHOWN, then CLOSED. */
    public void showInterstitial(String placement, Function1<? super ShareResult, ?> listener) {
        Log.i(TAG, "interstitial " + placement);
        listener.invoke(ShareResult.SHOWN);
        listener.invoke(ShareResult.CLOSED);
    }

    public void showBanner(String placement, ViewGroup container, Function1<? super ShareResult, ?> listener) {
        TextView banner = new TextView(container.getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.BLACK);
        container.removeAllViews();
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Log.i(TAG, "banner " + placement);
        listener.invoke(ShareResult.SHOWN);
    }
}

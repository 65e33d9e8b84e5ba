package app.ad;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import modules.main.ads.manager.AdsManager;
import ads.ShareResult;

import kotlin.jvm.functions.Function1;
import lib.sdk.ads.core.api.reward.event.AdEvent;

/** The app's ad calls: rewarded videos and banners, shown through the ad SDK. */
public final class AdHelper {
    public static final AdHelper INSTANCE = new AdHelper();
    public static final AdHelper instance = INSTANCE;

    private AdHelper() {
    }

    /** Plays the rewarded video of a placement over the given screen; the callback gets each ad result. */
    public void show(String placement, FragmentManager fragmentManager, Function1<? super ShareResult, ?> callback) {
        AdsManager.instance.showRewarded(placement, callback);
    }

    /** {@link #show} for callers that take the results as {@link AdEvent}s. */
    public void showAd(String placement, FragmentManager fragmentManager, Function1<? super AdEvent, ?> callback) {
        show(placement, fragmentManager, result -> callback.invoke(AdEvent.valueOf(result.name())));
    }

    /** The rewarded video of a placement (the form the lottery page calls). */
    public void loadRewardAd(String placement, FragmentManager fragmentManager, Function1<? super ShareResult, ?> callback) {
        show(placement, fragmentManager, callback);
    }

    public static void showBanner$default(AdHelper helper, String placement, FrameLayout container, LifecycleOwner owner,
                                          Object options, Function1<? super ShareResult, ?> callback, int mask, Object marker) {
        showBanner(helper, placement, container, owner, (mask & 8) != 0 ? null : options, callback, mask, marker);
    }

    /** Shows the interstitial of a placement over the given screen; the callback gets each ad result. */
    public void showInterstitial(String placement, FragmentManager fragmentManager, Function1<? super ShareResult, ?> callback) {
        AdsManager.instance.showInterstitial(placement, callback);
    }

    /** Shows the banner of a placement in a container until the owner is destroyed (mask 8: no options). */
    public static void showBanner(AdHelper helper, String placement, final FrameLayout container, LifecycleOwner owner,
                                  Object options, Function1<? super ShareResult, ?> callback, int mask, Object marker) {
        AdsManager.instance.showBanner(placement, container, callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                container.removeAllViews();
            }
        });
    }
}

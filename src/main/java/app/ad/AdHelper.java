package app.ad;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdsManager;
import ads.ShareResult;

import kotlin.jvm.functions.Function1;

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

/*
 * Opens H5DrawActivity with ad placements configured through a system property before AdsManager
 * starts. It then calls the JavaScript bridge object the activity registers on its WebView, the
 * same way a page would. Results are read from the last JavaScript the WebView evaluated, and
 * PlacementAds.getInstance().closeNext or failNext sets the outcome of the next ad. One further
 * test checks that the H5Play route, called from MainActivity, starts this activity.
 */
package com.tz.dln.h5play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.libVigame.draw.WbWebDraw;
import com.tz.dln.h5play.draw.H5DrawActivity;
import com.tz.gg.pipe.h5.H5Play;
import com.vellafen.wifispeed.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.PlacementAds;
import app.sdk.share.data.repository.target.ShareTargetRepository;
import modules.main.ads.manager.AdsManager;
import net.gandroidkzl.wdctscool.xuq.fil.R;

@RunWith(RobolectricTestRunner.class)
public class H5DrawActivityTest {
    private H5DrawActivity activity;
    private WebView webView;
    private WbWebDraw.Bridge page;

    @Before
    public void openPage() {
        // Maps the "reward" placement to the "video" ad type. It must be set before start, and the
        // results below report "video" for "reward".
        System.setProperty(AdsManager.PLACEMENTS, "reward:video");
        ShareTargetRepository.getInstance().update(null);
        AdsManager.instance.start();
        activity = Robolectric.buildActivity(H5DrawActivity.class).setup().get();
        webView = (WebView) ((ViewGroup) activity.findViewById(R.id.webViewContainer)).getChildAt(0);
        // Robolectric keeps each interface added with addJavascriptInterface under its name, so
        // the test can call the bridge directly.
        page = (WbWebDraw.Bridge) shadowOf(webView).getJavascriptInterface(WbWebDraw.BRIDGE);
    }

    @Test
    public void mainActivityOpensItThroughH5Play() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The route starts the activity from main. The next intent main started names its class.
        ARouter.getInstance().navigation(H5Play.class).show(main);
        assertEquals(H5DrawActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adRequestGetsItsResultBack() {
        page.showAd("reward");
        // Runs the posted result call, so the evaluated script can be read.
        ShadowLooper.idleMainLooper();
        // The result lists ad type, success flag 1 and placement name.
        assertEquals("onAdResult(\"video\",1,\"reward\")", shadowOf(webView).getLastEvaluatedJavascript());

        PlacementAds.getInstance().closeNext();
        page.showAd("reward");
        ShadowLooper.idleMainLooper();
        // A closed ad reports flag 0 under the same type.
        assertEquals("onAdResult(\"video\",0,\"reward\")", shadowOf(webView).getLastEvaluatedJavascript());

        PlacementAds.getInstance().failNext();
        page.showAd("other");
        ShadowLooper.idleMainLooper();
        // An unknown placement with a failed ad reports an empty type and flag 0.
        assertEquals("onAdResult(\"\",0,\"other\")", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void nativeAdBoxIsPlacedInTheGameAndCleared() {
        page.showNativeAd("reward", 300, 400, 10, 10);
        ShadowLooper.idleMainLooper();
        // The native ad is placed in a box added to the WebView as its first child, and the ad
        // view is the box's only child.
        ViewGroup box = (ViewGroup) webView.getChildAt(0);
        assertEquals(1, box.getChildCount());
        assertEquals("onAdResult(\"video\",1,\"reward\")", shadowOf(webView).getLastEvaluatedJavascript());

        page.closeAd("reward");
        ShadowLooper.idleMainLooper();
        // Closing removes the box from the WebView and empties it.
        assertEquals(0, webView.getChildCount());
        assertEquals(0, box.getChildCount());

        PlacementAds.getInstance().failNext();
        page.showNativeAd("", 300, 400, 10, 10);
        ShadowLooper.idleMainLooper();
        // With an empty name, the result is reported under the "h5_native" placement.
        assertEquals("onAdResult(\"\",0,\"h5_native\")", shadowOf(webView).getLastEvaluatedJavascript());
        // A native ad with zero size and position adds no box to the WebView.
        page.showNativeAd("", 0, 0, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, webView.getChildCount());
    }

    @Test
    public void tellsPlacementsAndFinishes() {
        // Only placements named in the configured property report an ad.
        assertTrue(page.hasAd("reward"));
        assertFalse(page.hasAd("other"));
        // Closing from the page finishes the activity.
        page.close();
        assertTrue(activity.isFinishing());
    }
}

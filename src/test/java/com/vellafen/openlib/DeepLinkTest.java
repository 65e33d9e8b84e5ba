package com.vellafen.openlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.vellafen.openlib.ui.DeepLinkActivity;
import com.vellafen.openlib.ui.SecondSplashPage;
import com.vellafen.wifispeed.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;


import modules.main.ads.manager.AdsManager;
import ads.ShareResult;
import app.library.activity.ActivityWatcher;
import app.sdk.open.launch.LaunchActivityListener;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.share.task.ShareDialog;
import com.vellafen.openlib.link.PageType;
import vendor.link.core.data.route.table.ParamRegistry;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Before
    public void routes() {
        ParamRegistry.getInstance().put("award", "/app/main");
    }

    private static boolean logged(String text) {
        // ShadowLog keeps every message logged so far in the test, so a match anywhere counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void assertNavigatedToMain() {
        // Idling first lets posted navigation run; getNextStartedActivity then consumes the
        // intent, so each call sees the next start.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static SecondSplashPage splash(String pageType) {
        // The page type and the path "award" go in under the two decoded extra keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondSplashPage.class)
                .putExtra(StringDecoderB.decode(new byte[0], 112), pageType)
                .putExtra(StringDecoderA.decode(new byte[0], 77), "award");
        SecondSplashPage page = Robolectric.buildActivity(SecondSplashPage.class, intent).setup().get();
        // Runs the page's posted steps before the test inspects it.
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void theStartRunsTheModuleHooks() {
        // Both checks depend on start-up hooks alone: a registry entry under a decoded key and a
        // decoded log message.
        assertNotNull(ParamRegistry.getInstance().get(StringDecoderA.decode(new byte[]{}, 67)));
        assertTrue(logged(StringDecoderA.decode(new byte[]{}, 184)));
    }

    @Test
    public void aLinkPathIsResolvedAndOpened() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wifispeed://open/award"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();

        assertTrue(activity.isFinishing());
        assertNavigatedToMain();
        // The launch listener is expected to record the link activity as the last launch.
        assertEquals(DeepLinkActivity.class.getName(), LaunchActivityListener.Companion.getInstance().getLastLaunch());
    }

    @Test
    public void aPathWithNoRouteOpensNothing() {
        Intent unknown = new Intent(Intent.ACTION_VIEW, Uri.parse("wifispeed://open/nothing"));
        assertTrue(Robolectric.buildActivity(DeepLinkActivity.class, unknown).setup().get().isFinishing());
        ShadowLooper.idleMainLooper();
        // An unregistered path finishes the activity without starting any other.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theTaskPageRunsTheRewardAdThenOpensThePath() {
        SecondSplashPage page = splash(PageType.TASK.getValue());

        // The task page logs the ad as shown and rewarded, then finishes and opens the path.
        assertTrue(logged("share_task_shown"));
        assertTrue(logged("share_task_rewarded"));
        assertTrue(page.isFinishing());
        assertNavigatedToMain();
    }

    @Test
    public void theTaskPageGoesOnWhenNoAdShows() {
        // The next rewarded ad ends as failed, so nothing is shown, yet the page still finishes
        // and navigates.
        AdsManager.instance.endNextRewardedWith(ShareResult.FAILED);
        SecondSplashPage page = splash(PageType.TASK.getValue());

        assertFalse(logged("share_task_shown"));
        assertTrue(page.isFinishing());
        assertNavigatedToMain();
    }

    @Test
    public void theDialogPageWaitsForTheDialogThenOpensThePath() {
        SecondSplashPage page = splash(PageType.DIALOG.getValue());
        // The dialog page shows ShareDialog under its tag and stays open, as the current activity,
        // until the dialog is dismissed.
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(ShareDialog.TAG);
        assertNotNull(dialog);
        assertFalse(page.isFinishing());
        assertEquals(page, ActivityWatcher.Companion.getInstance().getCurrentActivity());

        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        assertNavigatedToMain();
    }
}

/*
 * Drives the lottery page hosted by LotteryActivity under Robolectric. RxJava's computation
 * scheduler is swapped for a TestScheduler, so time-based gates move only when the test advances
 * the clock, while the main looper is idled on its own for animations and transactions. Each test
 * must call start first: it seeds the "lottery" preferences before the activity reads them, then
 * finds the fragment. RewardServer.instance.answerNext and AdsManager.instance.endNextRewardedWith
 * queue the outcome of the next spin and the next rewarded ad, and spin, shown and spinsLeft act
 * on the page and read it back.
 */
package com.mc.cpyr.module_lottery.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.lottery.R;
import com.app.core.lottery.databinding.LotteryLayoutLotteryBinding;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import modules.main.ads.manager.AdsManager;
import ads.ShareResult;
import app.dialog.AwardDialog;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import reward.api.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class LotteryFragmentTest {
    /**
     * Virtual clock that never moves unless advanceTimeBy is called, so click throttles and timed
     * auto-spins are fully under the test's control.
     */
    private final TestScheduler clock = new TestScheduler();
    private FragmentActivity activity;
    private LotteryFragment fragment;

    @Before
    public void setUp() {
        // Every request for the computation scheduler now gets this one clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the replacement does not leak into other test classes
        // run in the same process.
        RxJavaPlugins.reset();
    }

    private void start(boolean auto, boolean firstPacketUnlocked) {
        // commit writes synchronously, so both flags are in place before the activity below reads
        // them. award_0 unlocks only the first red packet in the award list.
        RuntimeEnvironment.getApplication().getSharedPreferences("lottery", Context.MODE_PRIVATE).edit()
                .putBoolean("auto_lottery", auto).putBoolean("award_0", firstPacketUnlocked).commit();
        activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        // Drains the fragment transactions posted during setup. Without it the lookup by tag could
        // return null.
        ShadowLooper.idleMainLooper();
        fragment = (LotteryFragment) activity.getSupportFragmentManager().findFragmentByTag(LotteryFragment.class.getName());
    }

    private LotteryLayoutLotteryBinding content() {
        return fragment.getBinding().content;
    }

    /** Clicks the spin button a second after the last click and lets the wheel turn. */
    private void spin(int code) {
        // Queues the code the next reward request will be answered with. It must be queued before
        // the click that sends that request.
        RewardServer.instance.answerNext(code);
        // Two virtual seconds is more than the one-second gap, so the click below is never
        // swallowed by the throttle.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        content().spinButton.performClick();
        // Long enough for the wheel's turn animation to finish and for the prize dialog to be
        // added.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
    }

    /**
     * Searches only the activity's top-level fragments. It returns the first match, or null when
     * none is shown.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        return null;
    }

    private String spinsLeft() {
        // The remaining-spins count is a TextView inside the residue view, and its text is
        // compared with a formatted string resource.
        return ((TextView) content().residueView.findViewById(R.id.residue_num)).getText().toString();
    }

    @Test
    public void aSpinTurnsTheWheelToThePrizeOpensItsDialogAndUsesASpin() {
        start(false, false);
        spin(25);
        // 1620 degrees is 4.5 full turns (1620 / 360). Code 25 lands the wheel there.
        assertEquals(1620f, content().coinIcon.getRotation(), 0.01f);
        assertTrue(shown(com.mc.cpyr.lib_common.dialog.vest.AwardDialog.class) != null);
        // 29 spins are left after this single spin.
        assertEquals(activity.getString(R.string.lottery_residue, 29), spinsLeft());
        assertEquals(View.GONE, content().hintView.getVisibility());
    }

    @Test
    public void theFifthSpinGoesThroughARewardAdAndAFailedAdOpensNoDialog() {
        start(false, false);
        // Four spins are already counted, so this spin is the fifth and goes through a rewarded ad
        // first. The ad is made to fail on the next line.
        fragment.cycleCount = 4;
        AdsManager.instance.endNextRewardedWith(ShareResult.FAILED);
        spin(60);
        // The cycle counter returns to 0 even though the ad failed.
        assertEquals(0, fragment.cycleCount);
        assertEquals(activity.getString(R.string.get_award_err), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shown(app.dialog.AwardDialogFragment.class));
    }

    @Test
    public void autoSpinSpinsAgainWhenThePrizeDialogCloses() {
        start(true, false);
        spin(15);
        AwardDialog dialog = shown(AwardDialog.class);
        // The prize dialog's result is reported before dismissal. The clock is then moved past the
        // throttle so the automatic spin that follows the close is not blocked.
        dialog.notifyResult(-2);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        // 28 left means a second spin ran with no further click.
        assertEquals(activity.getString(R.string.lottery_residue, 28), spinsLeft());
    }

    @Test
    public void anUnlockedRedPacketOpensItsDialogOnce() {
        start(false, true);
        RecyclerView recycler = content().awardRecycler;
        View button = recycler.getChildAt(0).findViewById(R.id.lottery_small_red_packet_btn);
        // Only the packet whose flag was seeded true is enabled; the next one is not.
        assertTrue(button.isEnabled());
        assertFalse(recycler.getChildAt(1).findViewById(R.id.lottery_small_red_packet_btn).isEnabled());
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(AwardDialog.class) != null);
        // The default given is true, so reading false proves the flag was written back as false
        // when the packet was opened.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("lottery", Context.MODE_PRIVATE)
                .getBoolean("award_0", true));
        assertFalse(recycler.getChildAt(0).findViewById(R.id.lottery_small_red_packet_btn).isEnabled());
    }
}

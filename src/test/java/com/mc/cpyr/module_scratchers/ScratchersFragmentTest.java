/*
 * Hosts ScratchersFragment in an AppCompatActivity and plays whole scratch rounds through its
 * button. RxJava's computation scheduler is replaced by a TestScheduler, and a one-second Lottie
 * card is placed in Lottie's cache before the page opens, so a card can play without a download. A
 * listener counts finished card animations, and scratch waits on that counter, mixing short real
 * sleeps with small steps of the main looper. Tests then read the shown dialog from the fragment
 * manager, the balance from PriceConfig and the card count from the ScratchViewModel in the
 * activity's store; setCount seeds today's count to pick which card comes next.
 */
package com.mc.cpyr.module_scratchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieCompositionFactory;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment;

import java.util.concurrent.TimeUnit;

import modules.main.ads.manager.AdsManager;
import ads.ShareResult;
import app.dialog.AwardDialog;
import app.dialog.AwardDialogFragment;
import app.strings.StringDecoderB;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import lib.reward.app.common.dialog.CoinDialog;
import lib.reward.app.data.viewmodel.ScratchViewModel;
import lib.reward.app.scratchers.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchersFragmentTest {
    /** A one-second card animation; Lottie has it under the key the page loads it by, as after a first download. */
    private static final String CARD = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"layers\":[]}";
    private final TestScheduler clock = new TestScheduler();
    private AppCompatActivity activity;
    private ScratchersFragment fragment;
    /**
     * Raised once for each card animation that runs to its end.
     */
    private int cardsPlayed;

    @Before
    public void openPage() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // fromJsonStringSync stores the parsed composition in Lottie's cache under the key the
        // decoder returns, so the page finds it there.
        LottieCompositionFactory.fromJsonStringSync(CARD, StringDecoderB.decode(new byte[]{}, 194));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new ScratchersFragment();
        // commitNow runs the transaction at once, so the binding exists when the listener is
        // attached on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getBinding().content.scratchAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cardsPlayed++;
            }
        });
        idle(100);
    }

    @After
    public void reset() {
        // Also drops the error handler that one test installs.
        RxJavaPlugins.reset();
    }

    /**
     * Advances the looper in 20 steps of millis / 20 + 1 ms, so chained posts get a turn between
     * steps. For example, idle(100) covers 20 × 6 = 120 ms and idle(10) covers 20 × 1 = 20 ms. The
     * + 1 keeps each step above zero when millis is under 20.
     */
    private void idle(long millis) {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(millis / 20 + 1, TimeUnit.MILLISECONDS);
        }
    }

    private void scratch() throws InterruptedException {
        int played = cardsPlayed;
        // One virtual second passes the button's click gap, so the click is not ignored.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        fragment.getBinding().content.scratchButton.performClick();
        // Polls at most 100 times. The real 5 ms sleep lets threads other than the main looper
        // progress, and the idle then runs what they post back. The loop stops as soon as the
        // counter moves.
        for (int i = 0; i < 100 && cardsPlayed == played; i++) {
            Thread.sleep(5);
            idle(10);
        }
        // Exactly one animation must finish, so a click that started two cards also fails here.
        assertEquals("the card animation played to its end", played + 1, cardsPlayed);
        // Gives the page time to open the card's award dialog.
        idle(1500);
    }

    private CoinDialog coinDialog() {
        return shown(CoinDialog.class);
    }

    private <T> T shown(Class<T> type) {
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        return null;
    }

    /**
     * Stamps the count with today's date in the yyyyMMdd form, so the view model keeps it rather
     * than resetting it as it does for an older day.
     */
    private void setCount(int count) {
        RuntimeEnvironment.getApplication().getSharedPreferences("scratchers", Context.MODE_PRIVATE).edit()
                .putString("day", new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()))
                .putInt("count", count).apply();
    }

    private ScratchViewModel viewModel() {
        // The ViewModelProvider is scoped to the activity, so it returns the activity's stored
        // ScratchViewModel.
        return new ViewModelProvider(activity).get(ScratchViewModel.class);
    }

    @Test
    public void aScratchEndsInOneCoinAwardAndTheCardCountsTheMoneyUp() throws Exception {
        TextView marqueeLine = (TextView) fragment.getBinding().content.marqueeView.getChildAt(0);
        // The first marquee row shows the first message of the view model's list.
        assertEquals(viewModel().getMessages().getValue().get(0), marqueeLine.getText().toString());

        scratch();
        // The first card of the day pays a 0.05 coin.
        assertEquals(1, viewModel().getScratchCount());
        CoinDialog dialog = coinDialog();
        assertTrue(dialog.getBinding().coinText.getText().toString().contains("0.05"));
        dialog.getBinding().okButton.performClick();
        idle(1500);
        // Pressing OK closes the coin dialog, and the card's money text then shows 0.05.
        assertNull(coinDialog());
        TextView money = (TextView) activity.findViewById(R.id.cardMoney);
        assertEquals("0.05\u5143", money.getText().toString());
        assertEquals(0.05f, PriceConfig.INSTANCE.getBalance(), 0.001f);
    }

    @Test
    public void autoPlayPaysTheAdAwardOnlyOnceWatchedAndStopsWhenTheCardsRunOut() throws Exception {
        // With one card left, the next scratch is card 20, the ad card. The ad is made to fail.
        setCount(ScratchViewModel.DAILY_CARDS - 1);
        AdsManager.instance.endNextRewardedWith(ShareResult.FAILED);
        scratch();
        assertNull("the ad failed: no award", coinDialog());
        // A failed ad pays nothing and adds nothing to the balance.
        assertEquals(0f, PriceConfig.INSTANCE.getBalance(), 0.001f);
        assertEquals(ShadowToast.getTextOfLatestToast(), activity.getString(R.string.get_award_err));

        // Sets the same count again, so this round replays the ad card with the auto switch on.
        // This time no failure is queued.
        setCount(ScratchViewModel.DAILY_CARDS - 1);
        fragment.getBinding().content.autoSwitch.setChecked(true);
        scratch();
        CoinDialog dialog = coinDialog();
        // The ad completed, so its 0.5 is paid before the dialog is even closed.
        assertEquals(0.5f, PriceConfig.INSTANCE.getBalance(), 0.001f);
        dialog.getBinding().okButton.performClick();
        // The clock step lets the automatic follow-up scratch pass the click gap, and three
        // seconds of looper time give it room to run.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle(3000);
        assertEquals("the page scratched again by itself, and no card was left", ScratchViewModel.DAILY_CARDS, viewModel().getScratchCount());
        assertNull(coinDialog());
        assertFalse(fragment.getBinding().content.scratchButton.isEnabled());
    }

    @Test
    public void aCardThatFailsToLoadShowsTheNetworkErrorAndALoadThatOutlivesThePageIsDropped() throws Exception {
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        // Collects errors RxJava could not deliver, so the test can show that the dropped load
        // later raises none.
        RxJavaPlugins.setErrorHandler(errors::add);
        // With the card no longer cached, the click below has to load it again. That load fails
        // and the page shows the network-error toast.
        com.airbnb.lottie.model.LottieCompositionCache.getInstance().clear();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        fragment.getBinding().content.scratchButton.performClick();
        // Waits in the same way as scratch, but for a toast instead of a finished animation.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(5);
            idle(10);
        }
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());

        // Puts the card back, so the second load is able to succeed.
        LottieCompositionFactory.fromJsonStringSync(CARD, StringDecoderB.decode(new byte[]{}, 194));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        fragment.getBinding().content.scratchButton.performClick();
        // The fragment is removed right after the click, while the card is still loading.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        Thread.sleep(50);
        idle(100);
        // The load's result arrives after the page is gone. It is dropped without error and
        // without playing the card.
        assertEquals("[]", errors.toString());
        assertEquals(0, cardsPlayed);
    }

    @Test
    public void theThirdCardOpensTheGoldAwardAndTheFifthTheRedPackets() throws Exception {
        // A count of 2 makes the next scratch card 3, which opens the gold award fragment.
        setCount(2);
        scratch();
        AwardDialogFragment gold = shown(AwardDialogFragment.class);
        // The award's amount is passed as a float argument under the key the decoder returns.
        assertEquals(0.1f, gold.requireArguments().getFloat(StringDecoderB.decode(new byte[]{}, 36)), 0.001f);
        gold.dismissAllowingStateLoss();
        idle(1500);

        // A count of 4 makes the next card the fifth, which opens the red-packet dialog instead of
        // a coin dialog.
        setCount(4);
        scratch();
        assertTrue(shown(AwardDialog.class) != null);
        assertNull(coinDialog());
    }
}

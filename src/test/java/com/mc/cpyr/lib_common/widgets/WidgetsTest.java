/*
 * Robolectric tests that inflate two app layouts inside a real FragmentActivity and check three
 * custom widgets after advancing the main looper by fixed spans of virtual time. Each test reads
 * widget state straight from binding fields and getters, so those members must stay visible to
 * this package. The gold-view test also reads and writes the shared PriceConfig balance.
 */
package com.mc.cpyr.lib_common.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.core.context.AppContext;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.lib_common.databinding.DialogMoneyTaskBinding;
import com.mc.cpyr.lib_common.databinding.FragmentLotteryRedPacketSucBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    {
        // Java runs field initializers and initializer blocks in source order, so this runs for
        // each test instance after the activity field above is built but before any test inflates
        // its layout.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cashProgressSplitsProgressOverBothBarsAndKeepsMax() {
        DialogMoneyTaskBinding binding = DialogMoneyTaskBinding.inflate(LayoutInflater.from(activity), null, false);
        CashProgressLayout progress = binding.progressView;
        // The money is set before the max. The assertions below show how both values end up split
        // across the two bars.
        progress.setMMoney(40f);
        progress.setMMax(100);
        // One virtual second lets the posted bar and indicator updates run before anything is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(100, progress.getMMax());
        // Worked numbers: with max 100 and money 40, the first bar holds 30 and the second holds
        // 10, so 30 + 10 = 40. The second bar's max of 70 is what is left of 100 after the first
        // bar's 30. The indicator shows 60.00, which is 100 less 40.
        assertEquals(30, progress.binding.progressBarFirst.getProgress());
        assertEquals(70, progress.binding.progressBarSecond.getMax());
        assertEquals(10, progress.binding.progressBarSecond.getProgress());
        assertTrue(progress.binding.indicatorText.getText().toString().contains("60.00"));
    }

    @Test
    public void countDownCloseShowsIconOnlyWhenTimeIsUp() {
        DialogMoneyTaskBinding binding = DialogMoneyTaskBinding.inflate(LayoutInflater.from(activity), null, false);
        CountDownCloseView close = binding.closeView;
        assertFalse(close.isEnabled());
        // After two virtual seconds the countdown is still running, so the icon stays hidden.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, close.closeIcon.getVisibility());
        // Four seconds in total is enough for the countdown to end. The view then turns itself on
        // and swaps the time text for the icon.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(close.isEnabled());
        assertEquals(View.VISIBLE, close.closeIcon.getVisibility());
        assertEquals(View.GONE, close.timeText.getVisibility());
    }

    @Test
    public void goldViewRollsFromBalanceAndAddsTheGoldToTheWallet() {
        // Puts 2 into the shared balance before the view exists, so the roll starts from 2.00.
        PriceConfig.INSTANCE.addAmount(2f);
        FragmentLotteryRedPacketSucBinding binding = FragmentLotteryRedPacketSucBinding.inflate(LayoutInflater.from(activity), null, false);
        MySelfGoldView gold = binding.goldView;
        ViewTreeLifecycleOwner.set(gold, activity);
        // The balance rises to 5 at once, while the text still shows the old 2.00 until the roll
        // animation has had its second.
        gold.setGoldNum(3f);
        assertEquals("2.00", gold.getMyselfGold().getText().toString());
        assertEquals(5f, PriceConfig.INSTANCE.getBalance(), 0.001f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("5.00", gold.getMyselfGold().getText().toString());
    }
}

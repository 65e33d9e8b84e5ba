/*
 * Opens reward dialogs by ARouter path, with argument bundles whose keys come from StringDecoderA
 * or StringDecoderB, and shows them in a DialogTestHost that records each dialog's result code.
 * setUp registers two generated route groups, and tearDown resets DialogTestHost's shared state.
 * Tests click the dialog buttons and idle the host. They then check displayed text, the
 * PriceConfig balance, toasts, logged events and the result code the host received.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import modules.main.ads.manager.AdsManager;
import ads.ShareResult;
import app.dialog.BaseBindingDialog;
import app.dialog.DialogTestHost;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.util.AwardState;
import app.util.AwardStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$cornucopia;
import com.alibaba.android.arouter.routes.ARouter$$Group$$libcommon;
import com.mc.cpyr.lib_common.data.config.PriceConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VestDialogsTest {
    private DialogTestHost host;

    @Before
    public void setUp() {
        host = new DialogTestHost();
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$libcommon());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$cornucopia());
    }

    @After
    public void tearDown() {
        DialogTestHost.reset();
    }

    /**
     * The cast is unchecked and erased to BaseBindingDialog, so a path leading to another dialog
     * class fails at the caller's assignment. Arguments are set before host.open so the dialog can
     * read them once shown.
     */
    @SuppressWarnings("unchecked")
    private <D extends BaseBindingDialog<?>> D route(String path, Bundle arguments) {
        D dialog = (D) ARouter.getInstance().build(path).navigation();
        dialog.setArguments(arguments);
        return host.open(dialog);
    }

    @Test
    public void awardPopupMultipliesAmountOnRewardThenClosesWithMinusThree() {
        Bundle arguments = new Bundle();
        // With an amount of 3, the amount text must end in "3.0" and the award text must show
        // "6.00".
        arguments.putFloat(StringDecoderB.decode(new byte[]{}, 144), 3f);
        arguments.putInt(StringDecoderB.decode(new byte[]{}, 113), 1);
        AwardDialog dialog = route("/libcommon/cornucopia/fm/award", arguments);
        assertTrue(dialog.getBinding().amountText.getText().toString().endsWith("3.0"));
        assertTrue(dialog.getBinding().awardText.getText().toString().contains("6.00"));

        // The first click switches the dialog to mode 2 and credits 6 to the balance while the
        // dialog stays open. The second closes it with result -3 and leaves the balance at 6, so
        // the reward is credited once.
        dialog.getBinding().actionButton.performClick();
        host.idle();
        assertEquals(2, dialog.mode);
        assertEquals(6f, PriceConfig.INSTANCE.getBalance(), 0.001f);
        assertTrue(dialog.isAdded());

        dialog.getBinding().actionButton.performClick();
        host.idle();
        assertEquals(Integer.valueOf(-3), host.result);
        assertEquals(6f, PriceConfig.INSTANCE.getBalance(), 0.001f);
    }

    private MoneyTaskDialog openMoneyTask() {
        Bundle arguments = new Bundle();
        arguments.putFloat(StringDecoderA.decode(new byte[]{}, 168), 40f);
        arguments.putFloat(StringDecoderB.decode(new byte[]{}, 196), 100f);
        return route("/libcommon/cornucopia/fm/video/dialog", arguments);
    }

    @Test
    public void moneyTaskTracksRewardByEntryAndGivesMinusTwoWhenAdIsClosed() {
        MoneyTaskDialog dialog = openMoneyTask();
        // The progress bar's max is expected to be 100, the second value passed in.
        assertEquals(100, dialog.requireBinding().progressView.getMMax());
        // With the award state SECONDARY, the first click logs exactly the money_task_cancel event
        // (the trailing space rules out longer names) and keeps the dialog open.
        AwardStateManager.INSTANCE.setState(AwardState.SECONDARY);
        dialog.requireBinding().confirmButton.performClick();
        assertTrue(ShadowLog.getLogsForTag(app.core.events.EventSender.TAG).stream().anyMatch(item -> item.msg.startsWith("money_task_cancel" + " ")));
        assertTrue(dialog.isAdded());

        // A failed rewarded ad shows the get_award_err toast and keeps the dialog open; a closed
        // one gives result -2 and dismisses it.
        AdsManager.instance.endNextRewardedWith(ShareResult.FAILED);
        dialog.requireBinding().confirmButton.performClick();
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(net.gandroidkzl.wdctscool.xuq.fil.R.string.get_award_err)));

        AdsManager.instance.endNextRewardedWith(ShareResult.CLOSED);
        dialog.requireBinding().confirmButton.performClick();
        host.idle();
        assertEquals(Integer.valueOf(-2), host.result);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void redPacketRollsUpToTargetAndConfirmGivesMinusTwo() {
        Bundle arguments = new Bundle();
        arguments.putFloat(StringDecoderA.decode(new byte[]{}, 223), 0f);
        arguments.putFloat(StringDecoderA.decode(new byte[]{}, 40), 88.5f);
        arguments.putInt(StringDecoderA.decode(new byte[]{}, 59), 7);
        // The count text must start with the 7 passed in. After one second of looper time, the
        // animated amount must have rolled from 0 up to 88.5, shown with two decimals as "88.50".
        RedPacketDialog dialog = route("/libcommon/cornucopia/fm/red_packet_award/dialog", arguments);
        assertTrue(dialog.requireBinding().countText.getText().toString().startsWith("7"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("88.50", dialog.requireBinding().animatedMoneyText.getText().toString());

        dialog.requireBinding().confirmButton.performClick();
        host.idle();
        assertEquals(Integer.valueOf(-2), host.result);
    }

    @Test
    public void withdrawPromptShowsWalletBalanceAndLabelsByThreshold() {
        // The 12.5 added to the wallet must appear in the balance view, independent of the two
        // values passed to the dialog.
        PriceConfig.INSTANCE.addAmount(12.5f);
        Bundle arguments = new Bundle();
        arguments.putFloat(StringDecoderA.decode(new byte[]{}, 254), 120f);
        arguments.putFloat(StringDecoderB.decode(new byte[]{}, 215), 100f);
        WithdrawCashDialog dialog = route("/cornucopia/fmt/withdraw", arguments);
        assertTrue(dialog.getBinding().balanceView.getText().toString().contains("12.5"));
        assertEquals(StringDecoderB.decode(new byte[]{}, 174), dialog.getBinding().withdrawButton.getText().toString());
        assertEquals(100, dialog.getBinding().progressView.getMMax());

        // Clicking withdraw with the higher value dismisses the dialog.
        dialog.getBinding().withdrawButton.performClick();
        host.idle();
        assertFalse(dialog.isAdded());

        // The same bundle is reused with only the first value lowered to 20, and the button label
        // must then switch to the other decoded string.
        arguments.putFloat(StringDecoderA.decode(new byte[]{}, 254), 20f);
        WithdrawCashDialog below = route("/cornucopia/fmt/withdraw", arguments);
        assertEquals(StringDecoderB.decode(new byte[]{}, 81), below.getBinding().withdrawButton.getText().toString());
    }
}

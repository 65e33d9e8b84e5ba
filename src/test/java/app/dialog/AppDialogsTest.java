/*
 * Robolectric tests of two reward dialogs opened through DialogTestHost, whose result field holds
 * the code each dialog reports. They check when the close control appears as the test clock
 * advances. They also check that a rewarded ad gives -1, that a failed ad leaves the dialog open,
 * and that a closed ad or a close tap gives -2. For the gold dialog, they check that it shows the
 * doubled amount and adds it to the shared wallet balance. tearDown removes the Rx scheduler hooks
 * the host installed.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import modules.main.ads.manager.AdsManager;
import ads.ShareResult;
import app.strings.StringDecoderA;
import app.util.AwardState;
import app.util.AwardStateManager;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import net.gandroidkzl.wdctscool.xuq.fil.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {
    private final DialogTestHost host = new DialogTestHost();

    @After
    public void tearDown() {
        DialogTestHost.reset();
    }

    @Test
    public void watchAdDialogGivesMinusOneWhenRewardedAndShowsCloseAfterFourSeconds() {
        AwardDialog dialog = host.open(AwardDialog.companion.newInstance(5));
        View close = dialog.getBinding().closeButton;
        host.advance(2);
        assertEquals(View.GONE, close.getVisibility());
        host.advance(1); // four ticks: 0 s to 3 s
        assertEquals(View.VISIBLE, close.getVisibility());

        // The award state is PRIMARY before the click and must be back at DEFAULT once the reward
        // is given.
        AwardStateManager.INSTANCE.setState(AwardState.PRIMARY);
        dialog.getBinding().watchButton.performClick();
        host.idle();
        assertEquals(Integer.valueOf(-1), host.result);
        assertFalse(dialog.isAdded());
        assertEquals(AwardState.DEFAULT, AwardStateManager.INSTANCE.currentState());
    }

    @Test
    public void watchAdDialogStaysOnFailedAdAndGivesMinusTwoOnClose() {
        AwardDialog dialog = host.open(AwardDialog.companion.newInstance(5));
        // The next rewarded ad ends as FAILED, so the dialog must stay open with no result and
        // show the error toast; only the later close tap gives -2.
        AdsManager.instance.endNextRewardedWith(ShareResult.FAILED);
        dialog.getBinding().watchButton.performClick();
        host.idle();
        assertNull(host.result);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.get_award_err), ShadowToast.getTextOfLatestToast());

        dialog.getBinding().closeButton.performClick();
        host.idle();
        assertEquals(Integer.valueOf(-2), host.result);
    }

    private AwardDialogFragment openGoldAward(float gold) {
        AwardDialogFragment dialog = AwardDialogFragment.companion.create(gold);
        Bundle arguments = new Bundle();
        // setArguments replaces the bundle that create built with one holding only the gold amount
        // under the decoded key.
        arguments.putFloat(StringDecoderA.decode(new byte[]{}, 95), gold);
        dialog.setArguments(arguments);
        return host.open(dialog);
    }

    @Test
    public void goldAwardShowsAmountsAndAddsMultipliedGoldOnReward() {
        AwardDialogFragment dialog = openGoldAward(5f);
        PriceConfig wallet = PriceConfig.INSTANCE;
        // With 5 gold the multiplier is 2, so the price text ends in 10.00, and the balance starts
        // at 5.
        assertEquals("2", dialog.getBinding().multiplierText.getText().toString());
        assertTrue(dialog.getBinding().priceText.getText().toString().endsWith("10.00"));
        assertEquals(5f, wallet.getBalance(), 0.001f);

        dialog.getBinding().confirmButton.performClick();
        host.idle();
        // After the reward the balance is 5 + 10 = 15, also published through the live data; the
        // dialog stays open with confirm disabled.
        assertEquals(15f, wallet.getBalance(), 0.001f);
        assertEquals(Float.valueOf(15f), wallet.balanceData().getValue());
        assertTrue(dialog.isAdded());
        assertFalse(dialog.getBinding().confirmButton.isEnabled());
    }

    @Test
    public void goldAwardClosesWithMinusTwoWhenAdIsClosedOrCloseIsTapped() {
        AwardDialogFragment dialog = openGoldAward(5f);
        assertEquals(View.GONE, dialog.getBinding().closeView.getVisibility());
        host.advance(4);
        assertEquals(View.VISIBLE, dialog.getBinding().closeView.getVisibility());
        // A closed ad counts as a refusal: the result is -2 and the balance stays at 5.
        AdsManager.instance.endNextRewardedWith(ShareResult.CLOSED);
        dialog.getBinding().confirmButton.performClick();
        host.idle();
        assertEquals(Integer.valueOf(-2), host.result);
        assertEquals(5f, PriceConfig.INSTANCE.getBalance(), 0.001f);

        // Cleared so that the second dialog's -2 must come from its own close tap.
        host.result = null;
        AwardDialogFragment second = openGoldAward(1f);
        second.getBinding().closeView.performClick();
        host.idle();
        assertEquals(Integer.valueOf(-2), host.result);
    }
}

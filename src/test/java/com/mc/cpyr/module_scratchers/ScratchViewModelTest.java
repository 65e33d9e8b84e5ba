/*
 * Unit tests that drive ScratchViewModel directly, with no fragment. Every award LiveData feeds
 * one list, with a kind prefix, in the order values arrive, so list index n holds the award for
 * card n + 1. The daily count is stored in the "scratchers" preferences together with a day stamp,
 * and the second test shows that a stamp from another day resets the count.
 */
package com.mc.cpyr.module_scratchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.mc.cpyr.lib_common.data.config.PriceConfig;

import java.util.ArrayList;
import java.util.List;

import lib.reward.app.common.dialog.AwardInfo;
import lib.reward.app.data.viewmodel.ScratchViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchViewModelTest {
    @Test
    public void eachScratchPaysExactlyOneAwardByItsNumberUntilTheDayIsUsedUp() {
        ScratchViewModel vm = new ScratchViewModel();
        List<String> awards = new ArrayList<>();
        // observeForever needs no LifecycleOwner. Each observer adds one entry, so list size
        // counts awards across all four streams.
        vm.getCoinDialogValue().observeForever(v -> awards.add("coin " + v));
        vm.getAwardFragmentValue().observeForever(v -> awards.add("gold " + v));
        vm.getAwardDialogValue().observeForever(v -> awards.add("red " + v));
        vm.getAwardInfo().observeForever(info -> awards.add("ad " + info.getAmount()));
        View button = new View(RuntimeEnvironment.getApplication());

        // Each resetButton call scratches one card and must emit exactly one award, so both the
        // list size and the scratch count equal the card number.
        for (int card = 1; card <= ScratchViewModel.DAILY_CARDS; card++) {
            assertTrue(button.isEnabled());
            vm.resetButton(button);
            assertEquals(card, awards.size());
            assertEquals(card, vm.getScratchCount());
        }
        // Card 1 pays a coin, card 3 gold, and cards 5 and 15 red packets. Cards 10 and 20 emit an
        // ad award.
        assertEquals("coin 0.05", awards.get(0));
        assertEquals("gold 0.1", awards.get(2));
        assertEquals("red 0.2", awards.get(4));
        assertEquals("red 0.2", awards.get(14));
        assertEquals("ad 0.5", awards.get(9));
        assertEquals("ad 0.5", awards.get(19));
        // 11 coins, 5 gold (3, 6, 9, 12, 18), 2 red packets (5, 15); the 2 ad awards (10, 20) are not paid yet
        assertEquals(11 * 0.05f + 5 * 0.1f + 2 * 0.2f, PriceConfig.INSTANCE.getBalance(), 0.001f);

        // The loop ran DAILY_CARDS times, and the asserts below tie that to 20.
        assertFalse("the last card disables the button", button.isEnabled());
        // A call with no cards left emits nothing and leaves the count at 20.
        vm.resetButton(button);
        assertEquals("no card left: no award", 20, awards.size());
        assertEquals(20, vm.getScratchCount());

        // Paying an ad award after the ad is watched emits it as a coin and adds its 0.5, bringing
        // the balance to 1.95.
        vm.addAward(new AwardInfo(0.5f));
        assertEquals("coin 0.5", awards.get(20));
        assertEquals(11 * 0.05f + 5 * 0.1f + 2 * 0.2f + 0.5f, PriceConfig.INSTANCE.getBalance(), 0.001f);
    }

    @Test
    public void aNewDayStartsTheCountAgainAndTheMarqueeHasWinners() {
        // The stored day differs from today, so the full count stored with it is ignored and the
        // count starts again at 0. apply updates the in-memory values at once, so the constructor
        // below already sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("scratchers", Context.MODE_PRIVATE).edit()
                .putString("day", "20000101").putInt("count", ScratchViewModel.DAILY_CARDS).apply();
        ScratchViewModel vm = new ScratchViewModel();
        assertEquals(0, vm.getScratchCount());
        View button = new View(RuntimeEnvironment.getApplication());
        vm.resetButton(button);
        assertEquals(1, vm.getScratchCount());
        assertTrue(button.isEnabled());
        // The marquee list is filled with 10 winner lines.
        assertEquals(10, vm.getMessages().getValue().size());
    }
}

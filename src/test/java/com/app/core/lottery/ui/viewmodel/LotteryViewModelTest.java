/*
 * Tests LotteryViewModel's spin flow. load() restores saved state. spin() takes a prize from
 * RewardServer, posts it to resultLiveData and lowers the remaining count, which starts at SPINS.
 * saveState() persists state that a fresh view model sees after its own load(). Awards unlock at
 * the spin counts in UNLOCK_AT, and resultLiveData does not replay an earlier prize to a new
 * observer.
 */
package com.app.core.lottery.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.app.core.lottery.ui.model.LotteryState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reward.api.RewardServer;

@RunWith(RobolectricTestRunner.class)
public class LotteryViewModelTest {
    private final List<Integer> codes = new ArrayList<>();

    /**
     * A LifecycleOwner already in RESUMED, so observers count as active at once without an
     * activity, and spin results reach codes without idling a looper.
     */
    private static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    private LotteryViewModel loaded() {
        LotteryViewModel vm = new LotteryViewModel();
        vm.load();
        // The observer is added after load(), so codes holds only prizes from spins made by the
        // test.
        vm.resultLiveData().observe(resumedOwner(), result -> codes.add(result.getCode()));
        return vm;
    }

    @Test
    public void spinPostsTheServersPrizeUsesASpinAndTheStateSurvivesARestart() {
        LotteryViewModel vm = loaded();
        // Fixes the next prize at 60, so the observer must receive exactly 60 and the count must
        // drop from SPINS to SPINS - 1.
        RewardServer.instance.answerNext(60);
        vm.spin();
        assertEquals(List.of(60), codes);
        assertEquals(Integer.valueOf(LotteryViewModel.SPINS - 1), vm.autoNumLiveData().getValue());
        vm.stateLiveData().getValue().setAutoLottery(true);
        vm.saveState();

        // A second loaded() builds a new view model, so the restored values can only come from
        // what saveState wrote.
        LotteryState restored = loaded().stateLiveData().getValue();
        assertEquals(LotteryViewModel.SPINS - 1, restored.getAutoNum());
        assertTrue(restored.isAutoLottery());
    }

    @Test
    public void aRedPacketUnlocksOnceAtItsSpinAndNothingIsPostedWithNoSpinLeft() {
        LotteryViewModel vm = loaded();
        // Spinning exactly UNLOCK_AT[0] times unlocks the first award and leaves the second
        // locked.
        for (int i = 0; i < LotteryViewModel.UNLOCK_AT[0]; i++) {
            vm.spin();
        }
        List<LotteryState.AwardItem> awards = vm.awardsLiveData().getValue();
        assertTrue(awards.get(0).isClaimed());
        assertFalse(awards.get(1).isClaimed());
        // Unclaiming the item in the live list stands for opening it; the next spin must not claim
        // it again, so each unlock happens once.
        awards.get(0).setClaimed(false); // opened
        vm.spin();
        assertFalse(vm.stateLiveData().getValue().getAwards().get(0).isClaimed());

        // After spinning until no spins remain, exactly SPINS prizes have been posted; one more
        // spin posts nothing and leaves the count at 0.
        while (vm.stateLiveData().getValue().getAutoNum() > 0) {
            vm.spin();
        }
        int posted = codes.size();
        vm.spin();
        assertEquals(LotteryViewModel.SPINS, posted);
        assertEquals(posted, codes.size());
        assertEquals(0, vm.stateLiveData().getValue().getAutoNum());
    }

    @Test
    public void aLateObserverDoesNotGetAnEarlierPrize() {
        LotteryViewModel vm = loaded();
        vm.spin();
        List<Integer> late = new ArrayList<>();
        // Registered after the first spin, so it must see only the second prize, while codes holds
        // both.
        vm.resultLiveData().observe(resumedOwner(), result -> late.add(result.getCode()));
        assertTrue(late.isEmpty());
        vm.spin();
        assertEquals(1, late.size());
        assertEquals(2, codes.size());
    }
}

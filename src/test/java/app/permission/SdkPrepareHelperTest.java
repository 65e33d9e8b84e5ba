/*
 * Robolectric tests of SdkPrepareHelper.prepareSdk, which reports readiness to a callback whose
 * values are collected in ready. Without a last init time set by the test, readiness comes once
 * the main looper idles. A recent last init time holds it back for ten seconds of looper time.
 * Once AdsManager has started, it waits for OnlineConfig.updateTimeLiveData to get a value. The
 * MainActivity start-up test checks what a full preparation leaves behind: a later init time, a
 * count of 2, a logged config message, a time-sync expiry and placement types parsed from a system
 * property.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.vellafen.wifispeed.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.online.config.OnlineConfig;
import app.open.lib.data.prefs.SdkPrefs;
import app.sdk.share.data.repository.target.ShareTargetRepository;
import app.timesync.TimeSyncPrefs;
import modules.main.ads.manager.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class SdkPrepareHelperTest {
    /**
     * Holds every value the callback receives, so each assertion checks both the value and that it
     * arrived exactly once.
     */
    private final List<Boolean> ready = new ArrayList<>();

    /**
     * The LiveData holders are static and outlive each test's application, so a value left by one
     * test (such as update time 1L) would otherwise already satisfy the wait in the next.
     */
    @Before
    public void nothingArrivedYet() {
        // the observers that an earlier test's page left on the shared values
        ShareTargetRepository.getInstance().getLiveData().removeObserver(StateObserver.INSTANCE);
        OnlineConfig.updateTimeLiveData.removeObserver(LongObserver.INSTANCE);
        ShareTargetRepository.getInstance().update(null);
        OnlineConfig.updateTimeLiveData.setValue(null);
    }

    /**
     * Searches every message ShadowLog has captured during the test for the given substring, not
     * just the latest one.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void thePlacementsThatTheAdServiceDeliversAtTheStartEndThePreparation() {
        // Two placements as name:type pairs separated by comma and space; the last assertion
        // expects "game" to resolve to type "native".
        System.setProperty(AdsManager.PLACEMENTS, "splash:splash, game:native");
        SdkPrefs.getInstance().setLastInitTime(1L); // an activated user would wait up to 10 s
        // Giving the update time a value before the activity starts means the online-config wait
        // is already satisfied when preparation reaches it.
        OnlineConfig.updateTimeLiveData.setValue(1L);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Preparation rewrites the init time, so it must end above the 1L seeded before start-up.
        assertTrue(SdkPrefs.getInstance().getLastInitTime() > 1L);
        assertEquals(2, SdkPrefs.getInstance().getCount());

        assertTrue(logged("ad config ready"));
        assertTrue(TimeSyncPrefs.INSTANCE.getExpiry() > 0L); // the A/B match synced the time
        // The fully qualified ShareTargetRepository is a different class from the imported one
        // that the setup clears, even though they share a simple name.
        assertEquals("native", lib.ads.core.share.manager.repository.ShareTargetRepository.getInstance().getTarget("game").getType());
    }

    @Test
    public void aNewUserDoesNotWait() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdkPrepareHelper.INSTANCE.prepareSdk(activity, ready::add);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), ready);
    }

    @Test
    public void anActivatedUserWaitsTenSecondsAfterAQuickLastStart() {
        SdkPrefs.getInstance().setLastInitTime(System.currentTimeMillis());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdkPrepareHelper.INSTANCE.prepareSdk(activity, ready::add);
        // Idling 9 s and then 1 s more pins the boundary: nothing is delivered at 9 s, and exactly
        // one true is delivered at 10 s.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(List.of(), ready);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of(true), ready);
    }

    @Test
    public void withThePlacementsItWaitsForTheOnlineConfig() {
        SdkPrefs.getInstance().setLastInitTime(System.currentTimeMillis());
        AdsManager.instance.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdkPrepareHelper.INSTANCE.prepareSdk(activity, ready::add);
        // No looper idle happens between setValue and the check, so the callback must fire
        // synchronously from the LiveData update on the main thread.
        assertEquals(List.of(), ready);
        OnlineConfig.updateTimeLiveData.setValue(1L);
        assertEquals(List.of(true), ready);
    }
}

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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.online.config.OnlineConfig;
import app.open.lib.data.prefs.SdkPrefs;
import app.sdk.share.data.repository.target.ShareTargetRepository;

@RunWith(RobolectricTestRunner.class)
public class SdkPrepareHelperTest {
    private final List<Boolean> ready = new ArrayList<>();

    @Before
    public void nothingArrivedYet() {
        ShareTargetRepository.getInstance().update(null);
        OnlineConfig.updateTimeLiveData.setValue(null);
    }

    @Test
    public void theStartIsReadyOnceThePlacementsAndTheConfigArrive() {
        SdkPrefs.getInstance().setLastInitTime(1L);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShareTargetRepository.getInstance().update(Collections.singletonMap("splash", "ad-1"));
        assertEquals(1L, SdkPrefs.getInstance().getLastInitTime());

        OnlineConfig.updateTimeLiveData.setValue(System.currentTimeMillis());
        assertTrue(SdkPrefs.getInstance().getLastInitTime() > 1L);
        assertEquals(2, SdkPrefs.getInstance().getCount());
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
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(List.of(), ready);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of(true), ready);
    }

    @Test
    public void itIsReadyAtOnceWhenBothAreThere() {
        ShareTargetRepository.getInstance().update(Collections.singletonMap("splash", "ad-1"));
        OnlineConfig.updateTimeLiveData.setValue(1L);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SdkPrepareHelper.INSTANCE.prepareSdk(activity, ready::add);
        assertEquals(List.of(true), ready);
    }
}

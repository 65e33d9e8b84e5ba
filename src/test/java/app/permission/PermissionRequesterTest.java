/*
 * Robolectric tests of PermissionHelper's flow. A notice dialog and a prompt dialog are each
 * closed with their positive button, then the system request is made for
 * PermissionHelper.PERMISSIONS, and its result reaches the caller's callback as a count. The tests
 * cover reaching the flow from a deep link into MainActivity, grant and denial, skipping the
 * dialogs after many SDK starts, and a wallpaper page shown once to a signed-in user when the
 * online config switches it on. Helpers close the dialogs and answer the request by hand.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.tz.gg.appproxy.wk.BackgroundWorksTest;
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment;
import com.vellafen.wifispeed.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.online.config.OnlineConfig;
import app.online.config.RemoteConfig;
import app.strings.TextDecoder;
import lib.sdk.SdkManager;
import modules.main.common.permission.helper.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    /**
     * Only this first entry is granted or denied in these tests.
     */
    private static final String LOCATION = PermissionHelper.PERMISSIONS[0];

    private static void closeLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Closes the notice and the prompt; returns the system request then made, or null. */
    private static ShadowActivity.PermissionsRequest passDialogs(FragmentActivity activity) {
        // Runs posted work first, so the notice dialog is showing before it is closed.
        ShadowLooper.idleMainLooper();
        closeLatestDialog();
        closeLatestDialog();
        return shadowOf(activity).getLastRequestedPermission();
    }

    /**
     * A grant also marks the permission granted in the shadow application, so later checks see it;
     * the result then reaches the activity as a one-element array.
     */
    private static void answer(FragmentActivity activity, ShadowActivity.PermissionsRequest request, boolean grant) {
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theAppsPermissionLinkAsksAndroidAfterTheNoticeAndThePrompt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent hands the deep link to the running activity, which must start the same notice,
        // prompt and request flow.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("wifi://app/" + TextDecoder.decode(new byte[]{}, 16))));

        ShadowActivity.PermissionsRequest request = passDialogs(controller.get());

        assertNotNull(request);
        assertArrayEquals(PermissionHelper.PERMISSIONS, request.requestedPermissions);
    }

    @Test
    public void aGrantReportsTheCountAndASecondRequestDoesNotAskAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> counts = new ArrayList<>();
        PermissionHelper.getInstance().requestPermission(activity, counts::add);
        ShadowActivity.PermissionsRequest first = passDialogs(activity);
        answer(activity, first, true);
        assertEquals(List.of(1), counts);

        PermissionHelper.getInstance().requestPermission(activity, counts::add);
        // The second call makes no new system request, since the last one is still the first, yet
        // the callback gets 1 again; a denial below also gives 1.
        assertSame(first, passDialogs(activity));
        assertEquals(List.of(1, 1), counts);
    }

    @Test
    public void aDenialStillReportsTheCount() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> counts = new ArrayList<>();
        PermissionHelper.getInstance().requestPermission(activity, counts::add);
        answer(activity, passDialogs(activity), false);
        assertEquals(List.of(1), counts);
    }

    @Test
    public void afterManySdkStartsTheDialogsAreSkipped() {
        // With init_count at 1001 in sdk_prefs, the dialogs are skipped and the system request is
        // made straight away.
        RuntimeEnvironment.getApplication().getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE).edit().putInt("init_count", 1001).commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper.getInstance().requestPermission(activity, count -> { });
        ShadowLooper.idleMainLooper();

        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }

    private static WallPaperFragment wallpaperPage(FragmentActivity activity) {
        PermissionHelper.getInstance().requestPermission(activity, count -> { });
        ShadowLooper.idleMainLooper();
        WallPaperFragment page = null;
        // Keeps the last WallPaperFragment in the fragment list, or null if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof WallPaperFragment ? (WallPaperFragment) fragment : page;
        }
        return page;
    }

    @Test
    @Config(application = BackgroundWorksTest.TestApp.class) // no background work signs in during the test
    public void aSignedInUserWithTheSwitchOnSeesTheWallpaperPageOnce() {
        // Starts signed out, so the first request shows no wallpaper page.
        SdkManager.INSTANCE.signOut();
        String on = f.d.d.a.a.b.a(new byte[]{}, 103);
        // Saves a config whose wallpaperConfig carries an adId, which turns the page on; the
        // finally block restores the default config.
        OnlineConfig.INSTANCE.saveConfig(new Gson().fromJson("{\"params\":{\"k\":\"v\"},\"wallpaperConfig\":{\"adId\":\"" + on + "\"}}", RemoteConfig.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            assertNull(wallpaperPage(activity));
            // Clears the notice and prompt left by the first request.
            passDialogs(activity);

            SdkManager.INSTANCE.reset(); // the vendor SDK's sign-in
            WallPaperFragment page = wallpaperPage(activity);
            assertNotNull(page);
            // The page shows as a dialog and is the latest one; clicking its second child
            // dismisses it, after which the notice, prompt and system request follow.
            assertSame(page.getDialog(), ShadowDialog.getLatestDialog());
            ((ViewGroup) page.getView()).getChildAt(1).performClick();
            assertNotNull(passDialogs(activity));

            // A third request shows no wallpaper page, so the page appears only once.
            assertNull(wallpaperPage(activity));
        } finally {
            OnlineConfig.INSTANCE.saveConfig(OnlineConfig.defaultConfig);
            ShadowLooper.idleMainLooper();
        }
    }
}

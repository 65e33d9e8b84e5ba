package modules.main.common.permission.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionRequester;
import io.reactivex.rxjava3.functions.Consumer;

/** Asks for the location permission that Wi-Fi scans need, through the app's permission flow (PermissionRequester). */
public final class PermissionHelper {
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Opens the system page of the app's permissions; {@code from} names the page that opened it. */
    public static void launchPage(Activity activity, String from) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)).putExtra("from", from));
    }

    /** Runs the permission flow for {@link #PERMISSIONS}: wallpaper page, notice, prompt, system request. */
    public void requestPermission(Activity activity) {
        requestPermission((FragmentActivity) activity, count -> Log.i("PermissionHelper", "permission flow done: " + count));
    }

    /** The same; the callback gets the count of permissions asked for (or granted already). */
    public void requestPermission(FragmentActivity activity, Consumer<Integer> callback) {
        PermissionRequester requester = new PermissionRequester(activity);
        requester.setPermissions(PERMISSIONS);
        requester.requestAccess(wallpaperDone -> requester.checkAndShowDialog(result -> {
            if (result == -1) {
                requester.requestPermissions(callback);
            } else {
                callback.accept(result);
            }
        }));
    }
}

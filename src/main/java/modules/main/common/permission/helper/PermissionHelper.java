package modules.main.common.permission.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for the location permission that Wi-Fi scans need, when it is not granted yet. */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1001;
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

    public void requestPermission(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
                return;
            }
        }
    }
}

package lib.module.base.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import app.core.context.AppContext;

/** The location switch that Wi-Fi scans need: an app cannot turn it on itself, so that opens the system's location settings. */
public final class WifiSwitchHelper {
    public static final WifiSwitchHelper INSTANCE = new WifiSwitchHelper();

    private WifiSwitchHelper() {
    }

    public void setEnabled(boolean enabled) {
        Context context = AppContext.getContext();
        boolean on = LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        if (enabled != on) {
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}

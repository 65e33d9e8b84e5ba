package app.scenes.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import app.core.context.AppContext;

/** The Wi-Fi state, read from the system's ConnectivityManager and WifiManager. */
public final class WifiStateHolder {
    public static final WifiStateHolder INSTANCE = new WifiStateHolder();

    private WifiStateHolder() {
    }

    /**
     * 1 disabled, 2 enabling, 3 enabled, 4 disabling, 5 scanning, 6 connected, 0 unknown
     * (the order in which ConnectInfoBlock maps them to WifiInfoModel.ConnectStatus).
     */
    public final int getState() {
        Context context = AppContext.getApplication();
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.getType() == ConnectivityManager.TYPE_WIFI) {
            if (network.isConnected()) {
                return 6;
            }
            if (network.getDetailedState() == NetworkInfo.DetailedState.SCANNING) {
                return 5;
            }
        }
        switch (((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getWifiState()) {
            case WifiManager.WIFI_STATE_DISABLED:
                return 1;
            case WifiManager.WIFI_STATE_ENABLING:
                return 2;
            case WifiManager.WIFI_STATE_ENABLED:
                return 3;
            case WifiManager.WIFI_STATE_DISABLING:
                return 4;
            default:
                return 0;
        }
    }

    /** The IPv4 address that WifiInfo gives as an int (lowest byte first) in dotted form. */
    public final String formatIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}

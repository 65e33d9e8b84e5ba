package lib.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Part of the vendor SDK stand-in (see SdkManager): the device's active network, as the SDK reports it. */
public final class NetworkState {
    private final boolean connected;
    private final boolean wifi;

    public NetworkState(boolean connected, boolean wifi) {
        this.connected = connected;
        this.wifi = wifi;
    }

    public static NetworkState of(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return new NetworkState(info != null && info.isConnected(),
                info != null && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isWifi() {
        return wifi;
    }
}

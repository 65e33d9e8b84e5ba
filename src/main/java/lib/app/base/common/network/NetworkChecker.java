package lib.app.base.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.context.AppContext;

/** Whether the device has a connected network. */
public final class NetworkChecker {
    public static final NetworkChecker instance = new NetworkChecker();

    public boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

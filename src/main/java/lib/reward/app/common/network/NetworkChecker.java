package lib.reward.app.common.network;

import app.core.context.AppContext;
import lib.core.net.NetworkUtils;

/** Whether the app has a connected network now. */
public final class NetworkChecker {
    public static final NetworkChecker INSTANCE = new NetworkChecker();

    private NetworkChecker() {
    }

    public boolean isConnected() {
        return NetworkUtils.INSTANCE.isNetworkAvailable(AppContext.get());
    }
}

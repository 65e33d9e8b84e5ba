/*
 * Tells whether the device has a usable network by asking NetworkUtils with the application
 * context on each call; both static fields refer to the same object.
 */
package com.app.core.common.network;

import app.core.context.AppContext;
import lib.core.net.NetworkUtils;

/** Whether the device is online, for the reward pages. */
public final class NetworkChecker {
    public static final NetworkChecker INSTANCE = new NetworkChecker();
    public static final NetworkChecker instance = INSTANCE;

    private NetworkChecker() {
    }

    public boolean isAvailable() {
        return NetworkUtils.INSTANCE.isNetworkAvailable(AppContext.get());
    }

    public boolean isConnected() {
        // Gives the same answer as isAvailable.
        return isAvailable();
    }
}

package app.online.sdk.proxy;

import app.online.AppInfo;

/** The SDK's view of the app: the app identity that the config request reports. */
public final class SdkManager {
    public static final SdkManager Companion = new SdkManager();

    public AppInfo getAppInfo() {
        return AppInfo.instance;
    }
}

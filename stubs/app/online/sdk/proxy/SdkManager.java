package app.online.sdk.proxy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.online.AppInfo;

/**
 * Stand-in for the vendor SDK (an outside service) as the app's config and permission code see it: the app
 * identity that the config request reports (the settings of AppInfo), whether the SDK was started, and the
 * config value that the vendor's servers would send (none here).
 */
public final class SdkManager {
    public static final SdkManager Companion = new SdkManager();
    private static final MutableLiveData<String> config = new MutableLiveData<>();
    private static volatile boolean enabled;

    public AppInfo getAppInfo() {
        return AppInfo.instance;
    }

    /** Starts the SDK. */
    public static void init() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The SDK's config value for the permission notice (empty until the SDK sends one). */
    public LiveData<String> getConfig() {
        return config;
    }

    /** The SDK's name for the app: its channel. */
    public String getName() {
        return AppInfo.instance.getChannel();
    }
}

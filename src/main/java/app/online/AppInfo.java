package app.online;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.core.context.AppContext;

/** The app's identity in the config request: app id, user id, channel and sign key are settings; the rest comes from the installed package. */
public final class AppInfo {
    public static final AppInfo instance = new AppInfo();

    public volatile String appId = "";
    public volatile String userId = "";
    public volatile String channel = "";
    public volatile String signKey = "";

    public String getAppId() {
        return appId;
    }

    /** The id that the SDK reports, the app id. */
    public String getId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getPackageName() {
        return AppContext.getContext().getPackageName();
    }

    public String getVersionName() {
        Context context = AppContext.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getDeviceId() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

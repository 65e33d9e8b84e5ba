package app.sdk.core.account.session;

import app.online.AppInfo;
import lib.sdk.SdkManager;

/** The vendor SDK's account session: the app's user id while the SDK's sign-in holds a token, else null. */
public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();

    public String getUser() {
        return SdkManager.INSTANCE.isReady() ? AppInfo.instance.getUserId() : null;
    }
}

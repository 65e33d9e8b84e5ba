package app.sdk.core.account.session;

import app.online.AppInfo;
import app.scenes.home.state.AppState;

/** The signed-in user: the app's user id while the app state says a user is logged in, else null. */
public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();

    public String getUser() {
        return AppState.INSTANCE.isLoggedIn() ? AppInfo.instance.getUserId() : null;
    }
}

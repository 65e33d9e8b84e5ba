package app.scenes.home.state;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.context.AppContext;
import app.sdk.core.account.session.UserSession;

/** The app's state flags: the privacy terms accepted (kept in its preferences), a user logged in (the SDK's sign-in). */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public static final String PREFS = "app_state";
    public static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";

    private AppState() {
    }

    public boolean isPrivacyAccepted() {
        return prefs().getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }

    public boolean isLoggedIn() {
        return UserSession.INSTANCE.getUser() != null;
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

package app.scenes.home.state;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.context.AppContext;

/** The app's state flags, kept in its preferences: the privacy terms accepted, a user logged in. */
public final class AppState {
    public static final AppState INSTANCE = new AppState();
    public static final String PREFS = "app_state";
    public static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    public static final String KEY_LOGGED_IN = "logged_in";

    private AppState() {
    }

    public boolean isPrivacyAccepted() {
        return prefs().getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }

    public boolean isLoggedIn() {
        return prefs().getBoolean(KEY_LOGGED_IN, false);
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

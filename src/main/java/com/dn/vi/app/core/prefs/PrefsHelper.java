/*
 * Reads string settings from the app's default shared preferences for the given context. It
 * returns the default when the key is absent, and throws if the key holds a non-string value.
 */
package com.dn.vi.app.core.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/** Reads the app's settings from its default preferences. */
public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    private PrefsHelper() {
    }

    public String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}

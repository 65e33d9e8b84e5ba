/*
 * Typed wrapper over one private SharedPreferences file. Each getter returns the given default
 * when the key is absent, and each putter writes a single key.
 */
package lib.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.context.AppContext;

/** The app's key-value store: the SharedPreferences file "prefs_store". */
public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();

    /**
     * Looks the file up on every call; Android caches SharedPreferences by name, so this is a
     * lookup, not a reread from disk.
     */
    private SharedPreferences preferences() {
        return AppContext.getContext().getSharedPreferences("prefs_store", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value but a crash can still lose it.
        preferences().edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}

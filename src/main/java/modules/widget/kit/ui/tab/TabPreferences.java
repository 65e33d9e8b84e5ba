/*
 * Stores and reads boolean flags by key in one private shared-preferences file; apply writes saves
 * asynchronously, and a key that was never saved reads as false.
 */
package modules.widget.kit.ui.tab;

import android.content.Context;

/** Per-tab flags kept in preferences. */
public final class TabPreferences {
    public static final TabPreferences instance = new TabPreferences();
    public static final String PREFS = "tab_preferences";

    private TabPreferences() {
    }

    public void save(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public boolean get(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}

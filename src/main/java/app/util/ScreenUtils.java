/*
 * Reads the screen width and height in pixels from the application context's display metrics,
 * fetched anew on each call rather than cached.
 */
package app.util;

import android.util.DisplayMetrics;

import app.core.context.AppContext;

/** The screen's size in pixels. */
public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return AppContext.get().getResources().getDisplayMetrics();
    }
}

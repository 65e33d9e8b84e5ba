package lib.h5.draw.module.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen measures. */
public final class ScreenHelper {
    public static final ScreenHelper INSTANCE = new ScreenHelper();

    /** Height of the status bar in pixels (0 if the system has none). */
    public int getBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

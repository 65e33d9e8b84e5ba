/*
 * Makes a window's status bar transparent and lets the content lay out beneath it, through one
 * shared instance; a null window is ignored.
 */
package modules.main.common.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Lets a window draw under a transparent status bar. */
public final class StatusBarHelper {
    public static final StatusBarHelper INSTANCE = new StatusBarHelper();

    private StatusBarHelper() {
    }

    public void setWindow(Window window) {
        if (window == null) {
            return;
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_STABLE keeps the reported insets steady while the system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}

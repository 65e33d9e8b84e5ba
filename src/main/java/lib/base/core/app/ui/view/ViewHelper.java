package lib.base.core.app.ui.view;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewGroup;

/** View helpers. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Takes the view out of its parent. */
    public static void release(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}

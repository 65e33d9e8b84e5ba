/*
 * Builds solid rounded-rectangle GradientDrawables, converting the corner radius from dp to
 * pixels.
 */
package lib.base.core.app.ui.view.drawable.shape;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Shape drawables. */
public final class ShapeDrawables {
    private ShapeDrawables() {
    }

    /** A rectangle of the colour with corners of radiusDp. */
    public static Drawable roundRect(int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Uses the system display density rather than a Context's; for example, 8 dp at density
        // 2.75 gives a 22 px radius.
        drawable.setCornerRadius(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }
}

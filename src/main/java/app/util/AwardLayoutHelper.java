/*
 * Adds a finger image to a ConstraintLayout, anchored to a view's top-left corner by constraints
 * plus pixel margins, and bobs it down and back without end. The animator is cancelled once the
 * image leaves the window. The newest image is kept in finger so that showGuide can return it and
 * dismiss can remove it.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Shows a guide finger on a dialog's button: placed at the button's top-left plus offsets, tapping until it leaves the window. */
public final class AwardLayoutHelper {
    public ImageView finger;

    public void placeButton(ConstraintLayout layout, View button, int offsetX, int offsetY, float scale) {
        final ImageView view = new ImageView(layout.getContext());
        view.setImageResource(R.drawable.libcommon_guide_finger);
        view.setScaleX(scale);
        view.setScaleY(scale);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Both constraints use the button's id, so the button must be this layout or a child of it
        // that has an id. The offsets then act as start and top margins.
        params.startToStart = button.getId();
        params.topToTop = button.getId();
        params.setMarginStart(offsetX);
        params.topMargin = offsetY;
        layout.addView(view, params);
        // Moves the finger 8 dp down, converted with the screen density (24 px at density 3), then
        // back again, taking 500 ms each way.
        final ObjectAnimator tap = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.getResources().getDisplayMetrics().density * 8);
        tap.setDuration(500L);
        tap.setRepeatCount(ValueAnimator.INFINITE);
        tap.setRepeatMode(ValueAnimator.REVERSE);
        // Without this listener the infinite animator would keep running after the view is
        // removed.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                tap.cancel();
            }
        });
        tap.start();
        finger = view;
    }

    /** Kotlin default-argument form: mask bit 16 leaves the scale at 1. */
    public static void placeButton$default(AwardLayoutHelper helper, ConstraintLayout layout, View button, int offsetX, int offsetY, float scale, int mask, Object marker) {
        // For example, mask 16 with scale 2 gives scale 1, and any mask without bit 16 passes the
        // scale through.
        helper.placeButton(layout, button, offsetX, offsetY, (mask & 16) != 0 ? 1f : scale);
    }

    /** The scratch page's name for {@link #placeButton$default}. */
    public static void positionButton$default(AwardLayoutHelper helper, ConstraintLayout layout, View button, int offsetX, int offsetY, float scale, int mask, Object marker) {
        placeButton$default(helper, layout, button, offsetX, offsetY, scale, mask, marker);
    }

    /** Shows the tapping finger over an anchor inside the root (Kotlin default-argument form: mask bits 4, 8, 16 leave offsets 0 and scale 1). */
    public static View showGuide(AwardLayoutHelper helper, ConstraintLayout root, View anchor, int offsetX, int offsetY, float scale, int mask, Object marker) {
        int[] rootAt = new int[2];
        int[] anchorAt = new int[2];
        root.getLocationInWindow(rootAt);
        anchor.getLocationInWindow(anchorAt);
        // The root is its own constraint target, so the margins are measured from the root's start
        // and top. For example, a root at (0,100) and an 80x60 anchor at (40,300), with offsets 10
        // and 5, give margins 40+40+10=90 and 200+30+5=235.
        helper.placeButton(root, root, anchorAt[0] - rootAt[0] + anchor.getWidth() / 2 + ((mask & 4) != 0 ? 0 : offsetX),
                anchorAt[1] - rootAt[1] + anchor.getHeight() / 2 + ((mask & 8) != 0 ? 0 : offsetY), (mask & 16) != 0 ? 1f : scale);
        return helper.finger;
    }

    /** Removes a finger that showGuide put up. */
    public void dismiss(View finger) {
        if (finger != null && finger.getParent() instanceof ViewGroup) {
            ((ViewGroup) finger.getParent()).removeView(finger);
        }
    }
}

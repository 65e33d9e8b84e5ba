package lib.reward.app.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Flies an award icon from where it is to a target view (the money card), then puts it back. */
public final class AwardAnimator {
    public static final AwardAnimator INSTANCE = new AwardAnimator();

    private AwardAnimator() {
    }

    public interface Listener {
        void onStart(Animator animator);

        void update(float progress);

        void onEnd(Animator animator);
    }

    /** The flight takes steps × 100 ms; with no target the icon stays where it is. */
    public void animate(ViewGroup root, final View view, View target, int steps, final Listener listener) {
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationInWindow(from);
        if (target != null) {
            target.getLocationInWindow(to);
            to[0] += (target.getWidth() - view.getWidth()) / 2;
            to[1] += (target.getHeight() - view.getHeight()) / 2;
        } else {
            to = from;
        }
        final float dx = to[0] - from[0];
        final float dy = to[1] - from[1];
        ValueAnimator flight = ValueAnimator.ofFloat(0f, 1f);
        flight.setDuration(steps * 100L);
        flight.addUpdateListener(step -> {
            float progress = (Float) step.getAnimatedValue();
            view.setTranslationX(dx * progress);
            view.setTranslationY(dy * progress);
            listener.update(progress);
        });
        flight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                listener.onEnd(animation);
            }
        });
        flight.start();
    }
}

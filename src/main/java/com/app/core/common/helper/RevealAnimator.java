package com.app.core.common.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Flies a view (a coin) from where it lies in the root to the centre of a target view, telling a listener how far it is. */
public final class RevealAnimator {
    public static final RevealAnimator INSTANCE = new RevealAnimator();
    private static final long STEP_MS = 150L;

    private RevealAnimator() {
    }

    public interface RevealListener {
        void onStart(Animator animation);

        void update(float value);

        void onEnd(Animator animation);
    }

    /** The flight takes steps × 150 ms; with no target the flyer stays where it is. */
    public void reveal(ViewGroup root, final View flyer, View target, int steps, final RevealListener listener) {
        fly(flyer, target, steps * STEP_MS, listener);
    }

    /** Flies the view to the centre of the target in durationMs, then puts it back; with no target it stays. */
    public void fly(final View flyer, View target, long durationMs, final RevealListener listener) {
        float dx = 0f;
        float dy = 0f;
        if (target != null) {
            int[] from = new int[2];
            int[] to = new int[2];
            flyer.setTranslationX(0f);
            flyer.setTranslationY(0f);
            flyer.getLocationInWindow(from);
            target.getLocationInWindow(to);
            dx = to[0] + target.getWidth() / 2f - (from[0] + flyer.getWidth() / 2f);
            dy = to[1] + target.getHeight() / 2f - (from[1] + flyer.getHeight() / 2f);
        }
        final float distanceX = dx;
        final float distanceY = dy;
        ValueAnimator flight = ValueAnimator.ofFloat(0f, 1f);
        flight.setDuration(durationMs);
        flight.addUpdateListener(step -> {
            float value = (Float) step.getAnimatedValue();
            flyer.setTranslationX(distanceX * value);
            flyer.setTranslationY(distanceY * value);
            listener.update(value);
        });
        flight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                flyer.setTranslationX(0f);
                flyer.setTranslationY(0f);
                listener.onEnd(animation);
            }
        });
        flight.start();
    }
}

/*
 * Runs one animation at a time and reports it through a LiveData of SpinResult. For the wheel kind
 * it rotates the given view through the angles and posts a start and an end event. For the balance
 * kind it animates a float and posts every frame's value as text with two decimals. Starting a new
 * animation first cancels the old one without any events, and the owner's destroy event does the
 * same.
 */
package com.app.core.common.helper.spin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

/** Turns the wheel view through the given angles, or counts the balance between two values, posting its events; stops with its owner. */
public final class SpinAnimator {
    /**
     * Package-visible so the factory can hand it to the caller before any animation starts.
     */
    final MutableLiveData<SpinResult> events = new MutableLiveData<>();
    private final SpinKind kind;
    private ValueAnimator animator;

    SpinAnimator(LifecycleOwner owner, SpinKind kind) {
        this.kind = kind;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        });
    }

    public void rotate(View view, long duration, float... values) {
        // With the listeners removed first, cancelling the old animation sends no stale end event
        // to observers.
        stop();
        if (kind == SpinKind.WHEEL) {
            animator = ObjectAnimator.ofFloat(view, View.ROTATION, values);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    events.setValue(new SpinResult(true, false, null));
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    events.setValue(new SpinResult(false, true, null));
                }
            });
        } else {
            animator = ValueAnimator.ofFloat(values);
            // For example, an animated value of 1.5 posts the money text "1.50"; Locale.US keeps
            // the decimal point a dot.
            animator.addUpdateListener(step -> events.setValue(
                    new SpinResult(false, false, String.format(Locale.US, "%.2f", (Float) step.getAnimatedValue()))));
        }
        animator.setDuration(duration);
        animator.start();
    }

    /** Stops a running animation without reporting its end. */
    private void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}

package com.mc.cpyr.lib_common.util.spin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/** Rolls a number from one value to another, publishing each step; stops when its owner is destroyed. */
public final class SpinAnimator {
    final MutableLiveData<SpinState> states = new MutableLiveData<>();
    private final SpinMode mode;
    private ValueAnimator animator;

    SpinAnimator(LifecycleOwner owner, SpinMode mode) {
        this.mode = mode;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && animator != null) {
                animator.cancel();
            }
        });
    }

    /** Writes the start value into the view, then rolls to the end value in the given time. */
    public void start(TextView view, long duration, float from, final float to) {
        view.setText(mode.format(from));
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(step -> states.setValue(new SpinState(true, mode.format((Float) step.getAnimatedValue()))));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                states.setValue(new SpinState(false, mode.format(to)));
            }
        });
        animator.start();
    }
}

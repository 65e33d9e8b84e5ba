package app.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** A pulse on a button: it scales between two sizes in a loop until its lifecycle owner is destroyed. */
public final class ButtonEffects {
    private ButtonEffects() {
    }

    public static void applyEffect(View view, LifecycleOwner owner, float fromScale, float toScale, long duration) {
        final ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, fromScale, toScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, fromScale, toScale));
        pulse.setDuration(duration);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                pulse.cancel();
            }
        });
        pulse.start();
    }

    public static void applyEffect(View view, LifecycleOwner owner, float fromScale, float toScale, long duration, int mask, Object marker) {
        applyEffect$default(view, owner, fromScale, toScale, duration, mask, marker);
    }

    /** Kotlin default-argument form: mask bits 2, 4, 8 leave the scales at 1 and 1.1 and the duration at 800 ms. */
    public static void applyEffect$default(View view, LifecycleOwner owner, float fromScale, float toScale, long duration, int mask, Object marker) {
        applyEffect(view, owner, (mask & 2) != 0 ? 1f : fromScale, (mask & 4) != 0 ? 1.1f : toScale, (mask & 8) != 0 ? 800L : duration);
    }
}

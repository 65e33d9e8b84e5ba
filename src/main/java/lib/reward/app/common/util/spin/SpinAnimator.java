package lib.reward.app.common.util.spin;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.data.config.PriceConfig;

/** Rolls an amount from one value to another, publishing each step as money text; stops when its owner is destroyed. */
public final class SpinAnimator {
    final MutableLiveData<SpinData> steps = new MutableLiveData<>();
    private ValueAnimator animator;

    SpinAnimator(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && animator != null) {
                animator.cancel();
            }
        });
    }

    /** The view only anchors the animation; it is left as it is. */
    public void animate(View anchor, long duration, float from, float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(step -> steps.setValue(new SpinData(true, PriceConfig.INSTANCE.format((Float) step.getAnimatedValue()))));
        animator.start();
    }
}

package lib.reward.app.common.util.spin;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/** Makes an amount roll-up bound to a lifecycle and hands its steps' LiveData to the caller to observe. */
public final class SpinAnimatorFactory {
    public SpinAnimator create(LifecycleOwner owner, SpinKey key, Function1<? super LiveData<SpinData>, ?> observe) {
        SpinAnimator animator = new SpinAnimator(owner);
        observe.invoke(animator.steps);
        return animator;
    }
}

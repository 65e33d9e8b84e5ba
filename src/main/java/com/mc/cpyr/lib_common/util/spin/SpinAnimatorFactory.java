package com.mc.cpyr.lib_common.util.spin;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

/** Makes a number roll-up bound to a lifecycle and hands its states' LiveData to the caller to observe. */
public final class SpinAnimatorFactory {
    public SpinAnimator create(LifecycleOwner owner, SpinMode mode, Function1<? super MutableLiveData<SpinState>, ?> observe) {
        SpinAnimator animator = new SpinAnimator(owner, mode);
        observe.invoke(animator.states);
        return animator;
    }
}

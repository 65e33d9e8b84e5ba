package com.app.core.common.helper.spin;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

/** Makes a spin animator bound to a lifecycle and hands its events' LiveData to the caller to observe. */
public final class SpinAnimatorFactory {
    public SpinAnimator create(LifecycleOwner owner, SpinKind kind, Function1<? super MutableLiveData<SpinResult>, ?> observe) {
        SpinAnimator animator = new SpinAnimator(owner, kind);
        observe.invoke(animator.events);
        return animator;
    }
}

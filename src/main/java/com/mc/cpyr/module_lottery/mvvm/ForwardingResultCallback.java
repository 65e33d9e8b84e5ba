/*
 * Adapts a ShareResult handler into a Kotlin Function1. Each invocation casts the argument to
 * ShareResult, passes it unchanged to the wrapped callback and returns Unit, so the wrapped
 * callback must be non-null.
 */
package com.mc.cpyr.module_lottery.mvvm;

import ads.ShareResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardingResultCallback extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object result) {
        apply((ShareResult) result);
        return Unit.INSTANCE;
    }

    public final void apply(ShareResult result) {
        callback.invoke(result);
    }

    public ForwardingResultCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

}

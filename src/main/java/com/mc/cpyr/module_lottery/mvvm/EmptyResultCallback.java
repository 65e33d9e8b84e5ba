/*
 * Provides one shared, stateless ShareResult callback that ignores its argument and returns Unit.
 * It serves ad requests whose outcome needs no handling, such as the lottery banner.
 */
package com.mc.cpyr.module_lottery.mvvm;

import ads.ShareResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultCallback extends Lambda implements Function1 {
    public static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

    @Override
    public Object invoke(Object result) {
        apply((ShareResult) result);
        return Unit.INSTANCE;
    }

    public final void apply(ShareResult result) {
        // Banner ad results need no handling.
    }

    public EmptyResultCallback() {
        super(1);
    }

}

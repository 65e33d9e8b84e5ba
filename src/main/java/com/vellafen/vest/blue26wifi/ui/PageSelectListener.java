/*
 * A no-op page-selection callback. Its invoke unboxes the Number argument to an int, passes it to
 * onPageSelected, which does nothing, and returns Unit.
 */
package com.vellafen.vest.blue26wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectListener extends Lambda implements Function1 {
    public static final PageSelectListener INSTANCE = new PageSelectListener();

    public PageSelectListener() {
        // Arity 1 matches Function1.
        super(1);
    }

    public final void onPageSelected(int position) {
    }

    @Override
    public Object invoke(Object position) {
        onPageSelected(((Number) position).intValue());
        return Unit.INSTANCE;
    }
}

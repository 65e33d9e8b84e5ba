package com.vellafen.vest.blue26wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectListener extends Lambda implements Function1 {
    public static final PageSelectListener INSTANCE = new PageSelectListener();

    public PageSelectListener() {
        super(1);
    }

    public final void onPageSelected(int it) {
    }

    @Override
    public Object invoke(Object o) {
        onPageSelected(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}

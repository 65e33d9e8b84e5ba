package org.jetbrains.anko;

import android.content.Context;

/** Stand-in for Anko's DimensionsKt (Anko is not served here): dip to pixels. */
public final class DimensionsKt {
    private DimensionsKt() {
    }

    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}

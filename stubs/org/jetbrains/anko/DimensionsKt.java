package org.jetbrains.anko;

import android.content.Context;

/** Stand-in for Anko's dimension helpers (Anko is not served by a registry here). */
public final class DimensionsKt {
    private DimensionsKt() {
    }

    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static float px2sp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}

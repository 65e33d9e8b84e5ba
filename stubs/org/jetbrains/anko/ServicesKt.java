package org.jetbrains.anko;

import android.content.Context;
import android.view.WindowManager;

/** Stand-in for Anko's system-service helpers (Anko is not served by a registry here). */
public final class ServicesKt {
    private ServicesKt() {
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}

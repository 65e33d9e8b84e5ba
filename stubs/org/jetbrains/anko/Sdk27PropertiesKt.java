package org.jetbrains.anko;

import android.view.View;

/** Stand-in for Anko's generated view properties (Anko is not served by a registry here). */
public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }
}

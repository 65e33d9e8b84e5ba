package org.jetbrains.anko;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Stand-in for Anko's view-property helpers (Anko is not served by a registry here). */
public final class CustomViewPropertiesKt {
    private CustomViewPropertiesKt() {
    }

    public static void setTextColorResource(TextView view, int colorId) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }
}

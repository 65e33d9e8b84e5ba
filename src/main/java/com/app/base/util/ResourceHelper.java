/*
 * Reads strings, colours and drawables by resource id through one shared instance, fetching the
 * application context again on each call.
 */
package com.app.base.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.core.context.AppContext;

/** The app's resources, read through the application context. */
public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    private ResourceHelper() {
    }

    public String getString(int id) {
        return AppContext.getContext().getString(id);
    }

    public int getColor(int id) {
        // ContextCompat resolves the colour with the context's theme and works on every API level,
        // unlike the older Resources call.
        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(AppContext.getContext(), id);
    }
}

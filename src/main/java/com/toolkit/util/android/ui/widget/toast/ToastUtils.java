/*
 * Shows a message as a short Android toast through one static call.
 */
package com.toolkit.util.android.ui.widget.toast;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class ToastUtils {
    /**
     * Private, so the class is never made into an instance.
     */
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

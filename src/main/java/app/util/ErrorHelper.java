package app.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.core.context.AppContext;

/** Tells the user of an error with a toast, from the view it concerns. */
public final class ErrorHelper {
    public static final ErrorHelper INSTANCE = new ErrorHelper();
    public static final ErrorHelper instance = INSTANCE;

    private ErrorHelper() {
    }

    public void show(String message, View anchor, boolean longDuration) {
        Context context = anchor != null ? anchor.getContext() : AppContext.get();
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Kotlin default-argument form: mask bit 2 leaves the anchor out, bit 4 longDuration at false. */
    public static void show(ErrorHelper helper, String message, View anchor, boolean longDuration, int mask, Object marker) {
        show$default(helper, message, (mask & 2) != 0 ? null : anchor, longDuration, mask, marker);
    }

    /** Kotlin default-argument form: mask bit 4 leaves longDuration at false. */
    public static void show$default(ErrorHelper helper, String message, View anchor, boolean longDuration, int mask, Object marker) {
        helper.show(message, anchor, (mask & 4) == 0 && longDuration);
    }

    /** The reward games' name for {@link #show$default}. */
    public static void showError$default(ErrorHelper helper, String message, View anchor, boolean longDuration, int mask, Object marker) {
        show$default(helper, message, anchor, longDuration, mask, marker);
    }
}

/*
 * Registers a receiver for ACTION_CLOSE_SYSTEM_DIALOGS on the application context while attached,
 * and forwards only the home-key and recent-apps reasons to the consumer. attach() and detach()
 * must be paired, because unregisterReceiver throws IllegalArgumentException for a receiver that
 * is not registered.
 */
package lib.core.kits.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.util.Consumer;

import app.core.context.AppContext;

/** Hands the reason of a home or recent-apps key press (the system's close-dialogs broadcast) to its listener. */
public final class CallbackHandler extends ReceiverHandler {
    public static final String EXTRA_REASON = "reason";
    public static final String REASON_HOME_KEY = "homekey";
    public static final String REASON_RECENT_APPS = "recentapps";

    private final Consumer<String> listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(EXTRA_REASON);
            // Any other reason, or a missing extra (null), is dropped; calling equals on the
            // constant avoids a null check.
            if (REASON_HOME_KEY.equals(reason) || REASON_RECENT_APPS.equals(reason)) {
                listener.accept(reason);
            }
        }
    };

    public CallbackHandler(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    public void attach() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // RECEIVER_EXPORTED exists only from API 33, so older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            AppContext.getApplication().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            AppContext.getApplication().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void detach() {
        AppContext.getApplication().unregisterReceiver(receiver);
    }
}

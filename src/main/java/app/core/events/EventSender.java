package app.core.events;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/** Sends the app's stats events; they go to the log. */
public final class EventSender {
    public static final String TAG = "Event";

    private EventSender() {
    }

    public static void send(String event) {
        send(event, Collections.emptyMap());
    }

    public static void send(String event, Map<String, String> params) {
        Log.i(TAG, event + " " + params);
    }
}

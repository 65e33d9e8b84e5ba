package app.core.events;

import android.util.Log;

import java.util.Map;

/** Sends the app's stats events; they go to the log. */
public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();
    public static final EventSender instance = INSTANCE;

    private static final String TAG = "EventSender";

    private EventSender() {
    }

    public static void send(String event) {
        Log.i(TAG, event);
    }

    public static void send(String event, Map<String, String> params) {
        Log.i(TAG, event + " " + params);
    }
}

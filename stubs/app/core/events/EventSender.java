package app.core.events;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the stats-reporting service (an outside service): the app's events go to the log. */
public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();
    public static final EventSender instance = INSTANCE;
    public static final EventSender Companion = INSTANCE;
    public static final EventSender sender = INSTANCE;
    public static final String TAG = "Event";

    private EventSender() {
    }

    public static EventSender getInstance() {
        return instance;
    }

    public static void send(String event) {
        send(event, Collections.<String, String>emptyMap());
    }

    public static void send(String event, Map<String, String> params) {
        Log.i(TAG, event + " " + params);
    }

    public static void sendEvent(String event) {
        send(event);
    }

    public static void sendEvent(String event, Map<String, String> params) {
        send(event, params);
    }

    /** An event with one value. */
    public static void report(String event, String value) {
        send(event, Collections.singletonMap("value", value));
    }
}

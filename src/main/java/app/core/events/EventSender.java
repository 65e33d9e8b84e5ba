package app.core.events;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/** Stats events: the app's reporting goes to the log (no stats service is reached from here). */
public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();
    public static final EventSender instance = INSTANCE;
    public static final EventSender Companion = INSTANCE;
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

    /** An event with one value. */
    public static void report(String event, String value) {
        send(event, Collections.singletonMap("value", value));
    }
}

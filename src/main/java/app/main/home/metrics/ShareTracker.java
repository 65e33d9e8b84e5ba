/*
 * Sends one "share" stats event per call, with the five fields as its parameters. A null field
 * goes into the map as null, which HashMap allows.
 */
package app.main.home.metrics;

import java.util.HashMap;
import java.util.Map;

import app.core.events.EventSender;

/** Stats of the share sheet's ad shares. */
public final class ShareTracker {
    public static final ShareTracker INSTANCE = new ShareTracker();

    public void logShare(String from, String status, String id, String type, String foreground) {
        Map<String, String> params = new HashMap<>();
        params.put("from", from);
        params.put("status", status);
        params.put("id", id);
        params.put("type", type);
        params.put("foreground", foreground);
        EventSender.send("share", params);
    }
}

/*
 * Wraps a single value, or an error's text, in an immutable one-entry map.
 */
package app.online.config;

import java.util.Collections;
import java.util.Map;

/** Parameters of the config stats events. */
public final class EventParams {
    private EventParams() {
    }

    public static Map<String, String> of(String value) {
        return Collections.singletonMap("value", value);
    }

    public static Map<String, String> ofError(Throwable error) {
        // A null error becomes the text null instead of throwing.
        return Collections.singletonMap("error", String.valueOf(error));
    }
}

/*
 * Process-wide map from deep-link parameter names to route values; put and get are synchronized on
 * the single instance, and put returns it so calls can chain.
 */
package vendor.link.core.data.route.table;

import java.util.HashMap;
import java.util.Map;

/** Deep-link parameter names and the route values that they stand for. */
public final class ParamRegistry {
    private static final ParamRegistry INSTANCE = new ParamRegistry();

    private final Map<String, String> params = new HashMap<>();

    private ParamRegistry() {
    }

    public static ParamRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized ParamRegistry put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public synchronized String get(String key) {
        // Null for an unknown key.
        return params.get(key);
    }
}

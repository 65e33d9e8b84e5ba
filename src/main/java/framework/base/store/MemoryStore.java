/*
 * Keeps one process-wide map from keys to values, reached through Companion.getInstance; nothing
 * is written out, so all values are gone when the process ends.
 */
package framework.base.store;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Values handed between pages of the running app, by key, kept in memory only. */
public final class MemoryStore {
    public static final Companion Companion = new Companion();
    private static final MemoryStore INSTANCE = new MemoryStore();

    /**
     * The synchronized wrapper locks each single get and put; a missing key reads as null, and
     * putting a key again replaces its value.
     */
    private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<>());

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public static final class Companion {
        private Companion() {
        }

        public MemoryStore getInstance() {
            return INSTANCE;
        }
    }
}

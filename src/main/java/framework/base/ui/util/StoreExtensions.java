/*
 * Static helper that reads a key from the given memory store, giving null for a missing key.
 */
package framework.base.ui.util;

import framework.base.store.MemoryStore;

/** Reads from the memory store. */
public final class StoreExtensions {
    private StoreExtensions() {
    }

    public static Object get(MemoryStore store, String key) {
        return store.get(key);
    }
}

package app.common.base.core.cache.store;

/** One entry of the CacheStore: a key and its JSON data. */
public final class CacheEntry {
    private final String key;
    private final String data;

    public CacheEntry(String key, String data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}

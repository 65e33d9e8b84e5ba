package app.base.db;

/** A row of the key-value table of LocalDatabase. */
public final class KeyValueEntity {
    public final String key;
    public final String value;

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent's MMKV key-value store, whose native library does not load on this JVM:
 * the members the app calls, keeping the values in memory for the process. Compiled after the
 * MMKV AAR's classes are unzipped into target/classes, so this class takes the place of the AAR's.
 */
public class MMKV {
    private static final MMKV DEFAULT = new MMKV();

    private final Map<String, Object> values = new HashMap<>();

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public boolean encode(String key, boolean value) {
        synchronized (values) {
            values.put(key, value);
        }
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        synchronized (values) {
            Object value = values.get(key);
            return value instanceof Boolean ? (Boolean) value : defaultValue;
        }
    }
}

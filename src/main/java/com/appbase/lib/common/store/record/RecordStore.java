package com.appbase.lib.common.store.record;

import lib.core.prefs.PrefsStore;

/** Named records (count and time) kept in the app's key-value store. */
public final class RecordStore {
    public static final RecordStore INSTANCE = new RecordStore();

    private RecordStore() {
    }

    /** The record of the name, or null if none was set. */
    public Record getRecord(String name) {
        long time = PrefsStore.INSTANCE.getLong("record_time_" + name, -1L);
        return time < 0L ? null : new Record(PrefsStore.INSTANCE.getInt("record_count_" + name, 0), time);
    }

    /** Sets the count and stamps the record with the current time. */
    public void setCount(String name, int count) {
        PrefsStore.INSTANCE.putInt("record_count_" + name, count);
        PrefsStore.INSTANCE.putLong("record_time_" + name, System.currentTimeMillis());
    }
}

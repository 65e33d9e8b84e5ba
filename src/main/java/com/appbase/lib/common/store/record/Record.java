package com.appbase.lib.common.store.record;

/** A named count and the time (ms) it was last set. */
public final class Record {
    private final int count;
    private final long time;

    public Record(int count, long time) {
        this.count = count;
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public long getTime() {
        return time;
    }
}

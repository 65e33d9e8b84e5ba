package lib.keys;

/** Log tag, prefs keys and the time server's address (a setting) of the server-time sync. */
public final class Tags {
    public static final Tags INSTANCE = new Tags();

    /** The time server's address: any HTTP server that sends a Date header. */
    public static volatile String timeServerUrl = "";

    public String getTimeSyncLogTag() {
        return "TimeSync";
    }

    public String getTimeServerUrl() {
        return timeServerUrl;
    }

    public String getLastSyncTimeKey() {
        return "time_sync_last_sync_time";
    }

    public String getSyncValidKey() {
        return "time_sync_valid";
    }
}

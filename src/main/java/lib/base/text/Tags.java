package lib.base.text;

/** Tags and messages of the SDK config works (watchdog, config update). */
public final class Tags {
    private Tags() {
    }

    public static String getDogTag() {
        return "SdkConfigDog";
    }

    public static String getUpdateTag() {
        return "SdkConfigUpdate";
    }

    public static String getUpdateMessageTag() {
        return "config_update";
    }

    public static String getRetryTag() {
        return "config updated, next update in 1 h";
    }

    public static String getFailTag() {
        return "config update failed";
    }
}

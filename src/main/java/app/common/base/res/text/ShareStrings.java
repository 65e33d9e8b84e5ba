/*
 * Holds the fixed log tag, log messages and stats event name that the online-config loading uses.
 * Each getter returns a constant, so each text can be changed here in one place.
 */
package app.common.base.res.text;

/** Tags, messages and event names of the online config. */
public final class ShareStrings {
    public static final ShareStrings INSTANCE = new ShareStrings();

    public String getConfigTag() {
        return "OnlineConfig";
    }

    public String getBusyMessage() {
        return "config update already running";
    }

    public String getAlreadyLoadedMessage() {
        return "config already loaded, cache skipped";
    }

    public String getFetchFailedEvent() {
        return "online_config_fetch_failed";
    }

    public String getFetchErrorMessage() {
        return "config fetch failed";
    }

    /**
     * Ends with a colon, so a detail can follow it in the same message.
     */
    public String getRequestFailedMessage() {
        return "config request failed:";
    }
}

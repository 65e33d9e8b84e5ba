package lib.common;

/** Keys of the online-config bookkeeping and the request's mode param. */
public final class ConfigKeys {
    public static final ConfigKeys INSTANCE = new ConfigKeys();

    public String getModeKey() {
        return "mode";
    }

    public String getRespAtKey() {
        return "online_config_resp_at";
    }

    public String getRespStatusKey() {
        return "online_config_resp_status";
    }

    public String getUpdateTimeKey() {
        return "online_config_update_time";
    }
}

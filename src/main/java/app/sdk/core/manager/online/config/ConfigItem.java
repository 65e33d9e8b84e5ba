package app.sdk.core.manager.online.config;

/** One entry of the online config that names an ad (its id, or a switch value). */
public final class ConfigItem {
    private String adId;

    public String getAdId() {
        return adId;
    }
}

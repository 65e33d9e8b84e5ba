package app.online.config;

import app.sdk.core.manager.online.config.ConfigItem;

import java.util.HashMap;
import java.util.Map;

/** The online config as the config server sends it: its params and, under statusHost, the time-sync interval in seconds;
 * under wallpaperConfig, the ad wallpaper's entry. */
public final class RemoteConfig {
    private Map<String, String> params = new HashMap<>();
    private String statusHost = "";
    private ConfigItem wallpaperConfig;
    private transient boolean fromCache;

    public Map<String, String> getParams() {
        return params;
    }

    public String getStatusHost() {
        return statusHost;
    }

    public ConfigItem getWallpaperConfig() {
        return wallpaperConfig;
    }

    public boolean isValid() {
        return params != null && !params.isEmpty();
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }
}

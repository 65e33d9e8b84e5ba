package app.online.config;

import java.util.HashMap;
import java.util.Map;

/** The online config as the config server sends it: its params and, under statusHost, the time-sync interval in seconds. */
public final class RemoteConfig {
    private Map<String, String> params = new HashMap<>();
    private String statusHost = "";
    private transient boolean fromCache;

    public Map<String, String> getParams() {
        return params;
    }

    public String getStatusHost() {
        return statusHost;
    }

    public boolean isValid() {
        return params != null && !params.isEmpty();
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }
}

package app.sdk.core.manager.online.config;

import app.online.config.OnlineConfig;

/** Whether the config server backs the remote-controlled features: a valid online config is at hand. */
public final class RemoteConfigReader {
    public boolean isSupported() {
        return OnlineConfig.INSTANCE.isEnabled();
    }
}

package com.app.model.item;

import app.scenes.model.WifiConfig;

/** A cell of the home grid: a Wi-Fi network in range, whether it is the current one and whether it was tapped. */
public final class DeviceItem {
    private final WifiConfig config;
    private final boolean connected;
    private boolean selected;

    public DeviceItem(WifiConfig config, boolean connected) {
        this.config = config;
        this.connected = connected;
    }

    public WifiConfig getConfig() {
        return config;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

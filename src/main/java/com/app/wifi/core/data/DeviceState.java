package com.app.wifi.core.data;

import com.app.model.item.DeviceItem;

import java.util.List;

/** What the home grid shows: the networks in range (null before the first scan) and the badge count. */
public final class DeviceState {
    private final List<DeviceItem> items;
    private final int badgeCount;

    public DeviceState(List<DeviceItem> items, int badgeCount) {
        this.items = items;
        this.badgeCount = badgeCount;
    }

    public List<DeviceItem> getItems() {
        return items;
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}

/*
 * Merges the Wi-Fi store's scan list and connection info into one DeviceState stream. A change in
 * either source rebuilds the whole item list and marks the connected network by SSID. The
 * constructor hooks both sources and then asks the store for fresh info and a scan.
 * handleItemClick moves the selected flag across the adapter's rows.
 */
package com.app.module.wifi.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.app.model.item.DeviceItem;
import com.app.wifi.core.data.DeviceState;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;
import lib.module.network.wifi.data.WifiStore;

/** The home grid's model: the networks in range from the Wi-Fi store, the current one marked; the badge counts them. */
public final class DeviceViewModel extends ViewModel {
    private final MediatorLiveData<DeviceState> devices = new MediatorLiveData<>();

    public DeviceViewModel() {
        WifiStore store = WifiStore.Companion.getInstance();
        // Both sources call the same rebuild, which reads the latest value of each, so the result
        // does not depend on which one fired.
        devices.addSource(store.getWifiList(), list -> update(store));
        devices.addSource(store.getWifiInfo(), info -> update(store));
        // These are asked for after the sources are attached, so their results flow into update.
        store.updateWifiInfo();
        store.scan();
    }

    private void update(WifiStore store) {
        List<WifiConfig> list = store.getWifiList().getValue();
        WifiInfoModel info = store.getWifiInfo().getValue();
        // items stays null until the store has a list, so observers can tell no scan yet from an
        // empty scan; the badge is 0 then.
        List<DeviceItem> items = null;
        if (list != null) {
            items = new ArrayList<>();
            for (WifiConfig config : list) {
                // A network is marked connected only when the status is CONNECTED and the SSIDs
                // are equal. For example, info CONNECTED to Home with the list [Home, Cafe] gives
                // the flags [true, false].
                items.add(new DeviceItem(config, info != null && info.getStatus() == WifiInfoModel.ConnectStatus.CONNECTED
                        && config.getSsid().equals(info.getSsid())));
            }
        }
        devices.setValue(new DeviceState(items, items == null ? 0 : items.size()));
    }

    public LiveData<DeviceState> getDevices() {
        return devices;
    }

    /** Marks the tapped cell as the chosen one. */
    public void handleItemClick(MultiTypeAdapter adapter, int position, DeviceItem item) {
        // Rows are compared by reference, so only the tapped object ends up selected and every
        // other DeviceItem is cleared. Rows of other types are left alone.
        for (Object row : adapter.getItems()) {
            if (row instanceof DeviceItem) {
                ((DeviceItem) row).setSelected(row == item);
            }
        }
        // The whole list is redrawn because any number of rows may have changed; position is not
        // used.
        adapter.notifyDataSetChanged();
    }
}

/*
 * Turns the Wi-Fi store's connection info and scan list into the rows a list page observes, and
 * passes page actions on: permission requests, rescans, native ads and the connect dialog.
 * updateItems is called from outside with the latest info and list, and replaces the whole row
 * list each time. At most one action row goes before the networks. refreshState and backEvent are
 * exposed as mutable so callers can set them; backEvent is never written in this class.
 */
package com.app.wifi.core.page.list;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.model.item.DeviceItem;

import java.util.ArrayList;
import java.util.List;

import app.core.context.AppContext;
import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.module.network.wifi.data.WifiAction;
import lib.module.network.wifi.data.WifiStore;
import lib.module.wifi.main.helper.WifiDialogHelper;
import modules.main.ads.manager.AdsManager;
import modules.main.common.permission.helper.PermissionHelper;

/** The Wi-Fi pages' model: the list items (an action row when something is missing, then the networks), refresh, ads, device taps. */
public final class WifiListViewModel extends ViewModel {
    /**
     * Rows mix types: a WifiAction for the action row and a WifiConfig for each network, so the
     * adapter needs a binder for both.
     */
    private final MutableLiveData<List<Object>> items = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backEvent = new MutableLiveData<>();

    public LiveData<List<Object>> getItems() {
        return items;
    }

    public MutableLiveData<Boolean> getRefreshState() {
        return refreshState;
    }

    public MutableLiveData<Boolean> getBackEvent() {
        return backEvent;
    }

    /** Builds the rows: what the scan lacks (Wi-Fi off, no location permission, location off), then the networks, the current one first. */
    public void updateItems(WifiInfoModel info, List<WifiConfig> list) {
        Context context = AppContext.getContext();
        List<Object> rows = new ArrayList<>();
        // A null info gives a null status, which matches none of the checks below. In that case no
        // Wi-Fi row is added and no network is moved first.
        WifiInfoModel.ConnectStatus status = info == null ? null : info.getStatus();
        // The checks are ordered and exclusive: Wi-Fi off beats a missing permission, which beats
        // location off, so only the first problem gets a row.
        if (status == WifiInfoModel.ConnectStatus.DISABLED || status == WifiInfoModel.ConnectStatus.DISABLING) {
            rows.add(WifiAction.WIFI);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            rows.add(WifiAction.PERMISSION);
        } else if (!LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))) {
            rows.add(WifiAction.SWITCH);
        }
        // Networks start at this index: 0, or 1 after an action row.
        int firstNetwork = rows.size();
        if (list != null) {
            for (WifiConfig config : list) {
                // status can be CONNECTED only when info is non-null, so info.getSsid() is reached
                // only then.
                if (status == WifiInfoModel.ConnectStatus.CONNECTED && config.getSsid().equals(info.getSsid())) {
                    // Inserting at this index puts the connected network ahead of the rest. For
                    // example, with a permission row and the list [Cafe, Home] while connected to
                    // Home, rows go [PERMISSION] then [PERMISSION, Cafe] then [PERMISSION, Home,
                    // Cafe].
                    rows.add(firstNetwork, config);
                } else {
                    rows.add(config);
                }
            }
        }
        // setValue must run on the main thread, so updateItems has to be called there.
        items.setValue(rows);
    }

    public void requestPermission(Activity activity) {
        PermissionHelper.getInstance().requestPermission(activity);
    }

    /** Rescans; the refresh state stays on until the new list arrives. */
    public void refresh() {
        // It is set before the store calls so the indicator shows at once; nothing in this class
        // sets it back to false.
        refreshState.setValue(Boolean.TRUE);
        WifiStore.Companion.getInstance().updateWifiInfo();
        WifiStore.Companion.getInstance().scan();
    }

    public void loadAd(Activity activity, String placement, FrameLayout container) {
        // Loading and showing the ad for the placement inside the container are left to
        // AdsManager.
        AdsManager.instance.showNative(activity, placement, container);
    }

    /** A tap on a network of the home grid opens its connect dialog; {@code onResult} gets whether it joined. */
    public void handleDeviceClick(Activity activity, DeviceItem item, Function1<? super Boolean, Unit> onResult) {
        // onResult may be null when called through the default form below; it is passed to the
        // dialog as is.
        WifiDialogHelper.INSTANCE.show(activity, item.getConfig(), onResult);
    }

    /**
     * Kotlin default-argument form: when bit 4 of mask is set, onResult counts as omitted and null
     * is passed. The marker is ignored.
     */
    public static void handleDeviceClick$default(WifiListViewModel viewModel, Activity activity, DeviceItem item,
                                                 Function1<? super Boolean, Unit> onResult, int mask, Object marker) {
        viewModel.handleDeviceClick(activity, item, (mask & 4) != 0 ? null : onResult);
    }
}

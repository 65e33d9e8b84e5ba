/*
 * Keeps one shared store of Wi-Fi state. Companion.getInstance builds it on first use, and the
 * constructor registers a receiver: scan results reload the network list, and Wi-Fi or network
 * state changes reload the connection info. Every load goes through call, which runs a suspend
 * method of WifiDataImpl and posts its result into the matching LiveData.
 */
package lib.module.network.wifi.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.context.AppContext;
import app.scenes.data.wifi.WifiDataImpl;
import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The current Wi-Fi connection and the networks in range, as LiveData, from the app's Wi-Fi data
 * layer; refreshed on request and whenever the system reports new scan results or a Wi-Fi state change.
 */
public final class WifiStore {
    public static final Companion Companion = new Companion();

    /**
     * Written only with postValue, since call may hand results over off the main thread.
     */
    private final MutableLiveData<WifiInfoModel> wifiInfo = new MutableLiveData<>();
    private final MutableLiveData<List<WifiConfig>> wifiList = new MutableLiveData<>();

    private WifiStore() {
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registered once per store, on the application context. Nothing is loaded here, so both
        // LiveData stay empty until a broadcast arrives or a caller asks for a load.
        AppContext.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                    loadScanResults();
                } else {
                    updateWifiInfo();
                }
            }
        }, filter);
    }

    public static final class Companion {
        private WifiStore store;

        /**
         * Synchronized so that two first calls on different threads cannot build two stores with
         * two receivers.
         */
        public synchronized WifiStore getInstance() {
            if (store == null) {
                store = new WifiStore();
            }
            return store;
        }
    }

    /** Runs a suspend call of the data layer and hands its result to {@code then} (on the thread that ends it). */
    public static <T> void call(Function2<CoroutineScope, Continuation<? super T>, Object> operation, Consumer<T> then) {
        Deferred<T> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, operation);
        // A non-null cause means the operation threw or was cancelled; in that case then is
        // skipped and the caller hears nothing.
        result.invokeOnCompletion(cause -> {
            if (cause == null) {
                then.accept(result.getCompleted());
            }
            return Unit.INSTANCE;
        });
    }

    public LiveData<WifiInfoModel> getWifiInfo() {
        return wifiInfo;
    }

    public LiveData<List<WifiConfig>> getWifiList() {
        return wifiList;
    }

    public void updateWifiInfo() {
        WifiStore.<WifiInfoModel>call((scope, c) -> WifiDataImpl.Companion.getDefault().getConnectInfo(c), wifiInfo::postValue);
    }

    /** Starts a scan and lists the results known so far; the system's results broadcast lists the new ones. */
    public void scan() {
        // The Boolean from startScan is not used: the known results are listed whether or not the
        // scan started.
        WifiStore.<Boolean>call((scope, c) -> WifiDataImpl.Companion.getDefault().startScan(c), started -> loadScanResults());
    }

    private void loadScanResults() {
        WifiStore.<List<? extends ScanResult>>call((scope, c) -> WifiDataImpl.Companion.getDefault().getScanResult(c), results -> {
            Map<String, WifiConfig> configs = new LinkedHashMap<>();
            // A null result counts as no networks, so an empty list is still posted.
            for (ScanResult result : results == null ? new ArrayList<ScanResult>() : results) {
                // Empty SSIDs are skipped, and the first result for each SSID wins, kept in
                // first-seen order; e.g. A[WPA2], B[ESS], A[ESS] gives A with [WPA2], then B.
                if (result.SSID != null && !result.SSID.isEmpty() && !configs.containsKey(result.SSID)) {
                    configs.put(result.SSID, new WifiConfig(result.SSID, result.capabilities));
                }
            }
            wifiList.postValue(new ArrayList<>(configs.values()));
        });
    }
}

package app.scenes.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import app.core.context.AppContext;

/** Wi-Fi operations on the system WifiManager. */
public final class WifiManagerHelper {
    public static final WifiManagerHelper INSTANCE = new WifiManagerHelper();
    /** Signal levels 0..4, as the system's Wi-Fi icon. */
    private static final int SIGNAL_LEVELS = 5;

    private WifiManagerHelper() {
    }

    private WifiManager wifiManager() {
        return (WifiManager) AppContext.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public final boolean startScan() {
        return wifiManager().startScan();
    }

    public final boolean setWifiEnabled(boolean enabled) {
        return wifiManager().setWifiEnabled(enabled);
    }

    public final List<ScanResult> getScanResults() {
        return wifiManager().getScanResults();
    }

    public final WifiInfo getCurrentInfo() {
        return wifiManager().getConnectionInfo();
    }

    public final boolean connectOpen(String ssid) {
        WifiConfiguration config = newConfig(ssid);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return join(config);
    }

    /** Joins a WEP network when the encryption names WEP, else a WPA/WPA2 (pre-shared key) one. */
    public final boolean connectSecured(String ssid, String password, String encryption) {
        WifiConfiguration config = newConfig(ssid);
        if (encryption != null && encryption.contains("WEP")) {
            config.wepKeys[0] = quote(password);
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.preSharedKey = quote(password);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return join(config);
    }

    /** Leaves the current network and keeps it from rejoining on its own. */
    public final boolean disconnect() {
        WifiManager wifiManager = wifiManager();
        int networkId = wifiManager.getConnectionInfo().getNetworkId();
        if (networkId != -1) {
            wifiManager.disableNetwork(networkId);
        }
        return wifiManager.disconnect();
    }

    /** Forgets every saved network with this SSID; true if one was removed. */
    public final boolean removeNetwork(String ssid) {
        WifiManager wifiManager = wifiManager();
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        boolean removed = false;
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                if (quote(ssid).equals(config.SSID)) {
                    removed |= wifiManager.removeNetwork(config.networkId);
                }
            }
        }
        return removed;
    }

    /** The SSID without the quotes that WifiInfo puts around a UTF-8 name. */
    public final String formatSsid(String ssid) {
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public final int toLevel(int rssi) {
        return WifiManager.calculateSignalLevel(rssi, SIGNAL_LEVELS);
    }

    private WifiConfiguration newConfig(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quote(ssid);
        return config;
    }

    /** Saves the network in place of an earlier one of the same SSID and joins it. */
    private boolean join(WifiConfiguration config) {
        WifiManager wifiManager = wifiManager();
        removeNetwork(formatSsid(config.SSID));
        int networkId = wifiManager.addNetwork(config);
        return networkId != -1 && wifiManager.enableNetwork(networkId, true) && wifiManager.reconnect();
    }

    private static String quote(String value) {
        return "\"" + value + "\"";
    }
}

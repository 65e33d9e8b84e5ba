package lib.module.network.wifi.data;

/** What the Wi-Fi list needs before it can show networks: the location permission, location services on, Wi-Fi on. */
public enum WifiAction {
    PERMISSION,
    SWITCH,
    WIFI
}

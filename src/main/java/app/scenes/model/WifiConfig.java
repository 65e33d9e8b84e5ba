package app.scenes.model;

/** A Wi-Fi network in range: its SSID and its encryption (the scan's capabilities, e.g. "[WPA2-PSK-CCMP][ESS]"). */
public final class WifiConfig {
    private final String ssid;
    private final String encryption;

    public WifiConfig(String ssid, String encryption) {
        this.ssid = ssid;
        this.encryption = encryption;
    }

    public final String getSsid() {
        return ssid;
    }

    public final String getEncryption() {
        return encryption;
    }
}

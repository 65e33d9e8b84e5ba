/*
 * Immutable snapshot of a Wi-Fi connection: every field is set once in the constructor and read
 * through getters.
 */
package app.scenes.model;

/** The current Wi-Fi connection: status, SSID, IP, link speed, MAC and signal level. */
public final class WifiInfoModel {
    /**
     * The declared order is not the order of WifiStateHolder.getState's numeric codes, so those
     * codes cannot be used as ordinals here.
     */
    public enum ConnectStatus { DISABLED, ENABLING, ENABLED, DISABLING, SCANNING, UNKNOWN, CONNECTED }

    private final ConnectStatus status;
    private final String ssid;
    private final String ip;
    private final String linkSpeed;
    private final String mac;
    private final int level;

    /**
     * Stores each argument as given, with no null checks or conversion.
     */
    public WifiInfoModel(ConnectStatus status, String ssid, String ip, String linkSpeed, String mac, int level) {
        this.status = status;
        this.ssid = ssid;
        this.ip = ip;
        this.linkSpeed = linkSpeed;
        this.mac = mac;
        this.level = level;
    }

    public final ConnectStatus getStatus() {
        return status;
    }

    public final String getSsid() {
        return ssid;
    }

    public final String getIp() {
        return ip;
    }

    public final String getLinkSpeed() {
        return linkSpeed;
    }

    public final String getMac() {
        return mac;
    }

    public final int getLevel() {
        return level;
    }
}

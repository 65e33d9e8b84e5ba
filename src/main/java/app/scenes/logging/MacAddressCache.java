package app.scenes.logging;

import java.net.NetworkInterface;
import java.net.SocketException;

/** The Wi-Fi interface's hardware address, read once from the network interfaces (WifiInfo hides it since Android 6). */
public final class MacAddressCache {
    public static final MacAddressCache INSTANCE = new MacAddressCache();
    private String cachedMac;

    private MacAddressCache() {
    }

    /** The wlan0 address as "AA:BB:..", or null where there is none. */
    public final synchronized String getCachedMac() {
        if (cachedMac == null) {
            try {
                NetworkInterface wlan = NetworkInterface.getByName("wlan0");
                byte[] address = wlan == null ? null : wlan.getHardwareAddress();
                if (address != null && address.length > 0) {
                    StringBuilder mac = new StringBuilder();
                    for (byte b : address) {
                        mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    cachedMac = mac.toString();
                }
            } catch (SocketException e) {
                Logger.Companion.log("MacAddressCache", e.toString());
            }
        }
        return cachedMac;
    }
}

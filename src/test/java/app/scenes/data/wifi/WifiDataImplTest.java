/*
 * Exercises WifiDataImpl's suspend functions against Robolectric's shadow WifiManager and
 * ConnectivityManager. Each call is driven through runBlocking by the run helper, with the
 * coroutine's Continuation passed as the last argument. setUp seeds two scan results: an open
 * "Cafe" and a WPA2 "Home". Tests inspect the configured networks through saved() to see what
 * connect, disconnect and removeConnect wrote. They steer getConnectInfo by changing the shadow
 * connectivity and Wi-Fi state.
 */
package app.scenes.data.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;

import app.core.context.AppContext;
import app.scenes.logging.ScanController;
import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

@RunWith(RobolectricTestRunner.class)
public class WifiDataImplTest {
    /**
     * The shared default instance from the companion object; setUp does not recreate it, so
     * whatever it keeps carries across tests.
     */
    private final WifiDataImpl data = WifiDataImpl.Companion.getDefault();
    private WifiManager wifiManager;

    @Before
    public void setUp() {
        // AppContext is pointed at the current test application before any WifiDataImpl call runs.
        AppContext.init(RuntimeEnvironment.getApplication());
        wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // "[ESS]" alone describes an open network, and "[WPA2-PSK-CCMP][ESS]" a PSK-secured one;
        // scanListsTheNetworksInRange relies on results coming back in this order.
        shadowOf(wifiManager).setScanResults(Arrays.asList(scanResult("Cafe", "[ESS]"), scanResult("Home", "[WPA2-PSK-CCMP][ESS]")));
    }

    private static ScanResult scanResult(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        return result;
    }

    /**
     * The Java lambda gets the scope and continuation and returns the suspend call's raw result;
     * runBlocking then waits for the real value. Callers pass an explicit type witness such as
     * <Boolean> when the result is unboxed straight into an assertion.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /**
     * WifiManager stores SSIDs wrapped in double quotes, so "Cafe" is matched as "\"Cafe\"";
     * returns null when no saved network has that name, which the removal test relies on.
     */
    private WifiConfiguration saved(String ssid) {
        for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            if (config.SSID.equals("\"" + ssid + "\"")) {
                return config;
            }
        }
        return null;
    }

    @Test
    public void scanListsTheNetworksInRange() throws Exception {
        assertTrue(WifiDataImplTest.<Boolean>run((scope, c) -> data.startScan(c)));
        List<? extends ScanResult> results = run((scope, c) -> data.getScanResult(c));
        assertEquals("Cafe", results.get(0).SSID);
        assertEquals("Home", results.get(1).SSID);
    }

    @Test
    public void connectJoinsTheNetworkAndConnectInfoReportsIt() throws Exception {
        // Values are set on the shadow of the object getConnectionInfo returns: a link speed of 72
        // must show up as a speed string starting with "72".
        shadowOf(wifiManager.getConnectionInfo()).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifiManager.getConnectionInfo()).setLinkSpeed(72);
        // Full signal strength, so the reported level is expected at 4.
        ShadowWifiManager.setSignalLevelInPercent(1f);

        // An open network connects with an empty password and is saved with KeyMgmt.NONE.
        assertTrue(WifiDataImplTest.<Boolean>run((scope, c) -> data.connect(new WifiConfig("Cafe", "[ESS]"), "", c)));
        assertTrue(saved("Cafe").allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

        WifiInfoModel info = run((scope, c) -> data.getConnectInfo(c));
        assertEquals(WifiInfoModel.ConnectStatus.CONNECTED, info.getStatus());
        assertEquals("Cafe", info.getSsid());
        assertEquals("192.168.1.23", info.getIp());
        assertTrue(info.getLinkSpeed().startsWith("72"));
        assertEquals(4, info.getLevel());
    }

    @Test
    public void securedNetworksGetTheirKeyAndReplaceAnEarlierSave() throws Exception {
        // Connecting twice to "Home" leaves one configured network holding the second, quoted key,
        // so a later connect replaces the earlier save instead of adding another.
        run((scope, c) -> data.connect(new WifiConfig("Home", "[WPA2-PSK-CCMP][ESS]"), "old-secret", c));
        assertTrue(WifiDataImplTest.<Boolean>run((scope, c) -> data.connect(new WifiConfig("Home", "[WPA2-PSK-CCMP][ESS]"), "secret", c)));
        assertEquals(1, wifiManager.getConfiguredNetworks().size());
        assertEquals("\"secret\"", saved("Home").preSharedKey);
        assertTrue(saved("Home").allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        // A "[WEP]" capability puts the quoted key in wepKeys[0] and leaves preSharedKey null.
        run((scope, c) -> data.connect(new WifiConfig("Old", "[WEP][ESS]"), "wepkey", c));
        assertEquals("\"wepkey\"", saved("Old").wepKeys[0]);
        assertNull(saved("Old").preSharedKey);
    }

    @Test
    public void disconnectAndForgetUndoTheConnection() throws Exception {
        // A null password is accepted for an open network, just like the empty string above.
        run((scope, c) -> data.connect(new WifiConfig("Cafe", "[ESS]"), null, c));
        int networkId = saved("Cafe").networkId;
        assertTrue(shadowOf(wifiManager).isNetworkEnabled(networkId));

        run((scope, c) -> data.disconnect(c));
        assertFalse(shadowOf(wifiManager).isNetworkEnabled(networkId));

        // The first removal deletes the saved entry and returns true; the second finds nothing
        // saved under "Cafe" and returns false.
        assertTrue(WifiDataImplTest.<Boolean>run((scope, c) -> data.removeConnect(new WifiConfig("Cafe", "[ESS]"), c)));
        assertNull(saved("Cafe"));
        assertFalse(WifiDataImplTest.<Boolean>run((scope, c) -> data.removeConnect(new WifiConfig("Cafe", "[ESS]"), c)));
    }

    @Test
    public void connectInfoFollowsTheSystemState() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active Wi-Fi network in DetailedState.SCANNING maps to ConnectStatus.SCANNING.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.SCANNING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertEquals(WifiInfoModel.ConnectStatus.SCANNING, WifiDataImplTest.<WifiInfoModel>run((scope, c) -> data.getConnectInfo(c)).getStatus());

        // With no active network, the status falls back to the Wi-Fi state: the shadow's default
        // enabled state gives ENABLED, disabled gives DISABLED and unknown gives UNKNOWN.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(WifiInfoModel.ConnectStatus.ENABLED, WifiDataImplTest.<WifiInfoModel>run((scope, c) -> data.getConnectInfo(c)).getStatus());
        shadowOf(wifiManager).setWifiState(WifiManager.WIFI_STATE_DISABLED);
        assertEquals(WifiInfoModel.ConnectStatus.DISABLED, WifiDataImplTest.<WifiInfoModel>run((scope, c) -> data.getConnectInfo(c)).getStatus());
        shadowOf(wifiManager).setWifiState(WifiManager.WIFI_STATE_UNKNOWN);
        assertEquals(WifiInfoModel.ConnectStatus.UNKNOWN, WifiDataImplTest.<WifiInfoModel>run((scope, c) -> data.getConnectInfo(c)).getStatus());
    }

    @Test
    public void fishingReportScansUntilTheResultsArrive() throws Exception {
        assertTrue(WifiDataImplTest.<Boolean>run((scope, c) -> data.reportFishing(new WifiConfig("Cafe", "[ESS]"), c)));
        // Idling the main looper lets the scan results be delivered, after which ScanController
        // must have stopped.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ScanController.INSTANCE.isRunning());

        // When the shadow's startScan fails, reportFishing returns false.
        shadowOf(wifiManager).setStartScanSucceeds(false);
        assertFalse(WifiDataImplTest.<Boolean>run((scope, c) -> data.reportFishing(new WifiConfig("Cafe", "[ESS]"), c)));
    }
}

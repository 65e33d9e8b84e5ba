/*
 * Tests WifiListFragment against the shadow WifiManager. setUp grants fine location and puts two
 * networks in range, start() attaches a fresh fragment, and waitFor pumps the main looper until
 * the adapter shows the expected rows, since the list arrives asynchronously. Rows are WifiConfig
 * entries, or a single WifiAction when permission or Wi-Fi is missing, and pull() triggers the
 * refresh listener the way a swipe would.
 */
package com.vellafen.module.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellafen.module.wifi.ui.wifiList.WifiListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.scenes.model.WifiConfig;
import lib.module.network.wifi.data.WifiAction;
import lib.shared.common.ui.dialog.WifiInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class WifiListFragmentTest {
    private WifiManager wifiManager;
    private WifiListFragment fragment;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        inRange("Cafe", "Home");
    }

    private void inRange(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            // "Cafe" gets only [ESS], an open network; every other name is WPA2-PSK.
            result.capabilities = ssid.equals("Cafe") ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]";
            results.add(result);
        }
        // Replaces what getScanResults returns, so a later call changes what the next scan finds.
        shadowOf(wifiManager).setScanResults(results);
    }

    private void start() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new WifiListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Up to 100 rounds of 5 ms sleep plus 100 ms of main looper time; the final assert fails the
     * test if the condition never became true.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private List<Object> rows() {
        RecyclerView list = fragment.getBinding().recyclerView;
        // Before the adapter is attached this gives an empty list, so conditions read false
        // instead of throwing.
        return list.getAdapter() == null ? new ArrayList<>() : fragment.getAdapter().getItems();
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = fragment.getBinding().recyclerView;
        // The RecyclerView is measured and laid out by hand at 1080×1920 so rows get bound;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private SwipeRefreshLayout pull() {
        SwipeRefreshLayout refresh = fragment.getBinding().refreshLayout;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        return refresh;
    }

    @Test
    public void listsTheNetworksInRangeAndARowOpensItsDialogs() throws Exception {
        start();
        waitFor(() -> rows().size() == 2);
        assertEquals("Cafe", ((WifiConfig) rows().get(0)).getSsid());
        assertEquals("Home", ((WifiConfig) rows().get(1)).getSsid());

        // Tapping the "Home" row is expected to open an alert dialog titled with its SSID.
        row(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Home", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The row's more icon opens WifiInfoDialog, which is expected as the second fragment in
        // the parent manager after the list fragment.
        row(0).itemView.findViewById(net.gandroidkzl.wdctscool.xuq.fil.R.id.item_wifi_info_more_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getParentFragmentManager().getFragments().get(1) instanceof WifiInfoDialog);
    }

    @Test
    public void pullToRefreshRescansAndEndsWhenTheListArrives() throws Exception {
        start();
        waitFor(() -> rows().size() == 2);
        inRange("Cafe", "Home", "Library");
        SwipeRefreshLayout refresh = pull();
        assertTrue(refresh.isRefreshing());
        waitFor(() -> rows().size() == 3);
        assertFalse(refresh.isRefreshing());
        // After the refresh one ad view is expected in the ad container.
        assertEquals(1, fragment.getBinding().adContainer.getChildCount());
    }

    @Test
    public void missingPermissionOrWifiGiveAnActionRowThatFixesIt() throws Exception {
        // With permission denied and nothing in range, the only row expected is the permission
        // action.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(wifiManager).setScanResults(new ArrayList<>());
        start();
        waitFor(() -> rows().equals(Arrays.asList(WifiAction.PERMISSION)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission is back but Wi-Fi is off, so after a refresh the only row is the Wi-Fi
        // action, and tapping it turns Wi-Fi on.
        wifiManager.setWifiEnabled(false);
        pull();
        waitFor(() -> rows().equals(Arrays.asList(WifiAction.WIFI)));
        row(0).itemView.performClick();
        assertTrue(wifiManager.isWifiEnabled());
    }
}

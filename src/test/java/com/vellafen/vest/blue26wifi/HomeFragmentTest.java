/*
 * Checks the home fragment under Robolectric against a scan of two networks, Cafe and Home, set on
 * the shadow WifiManager. It covers the grid's items and span sizes, what a tap on a network tile
 * opens, and that two quick taps on the nav button open the app's details settings only once.
 */
package com.vellafen.vest.blue26wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.item.DeviceItem;
import com.app.model.item.HeaderItem;
import com.vellafen.module.wifi.WifiListFragmentTest;
import com.vellafen.vest.blue26wifi.ui.HomeFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Builds a scan result with only an SSID and a WPA2 capability string; every other field keeps
     * its default.
     */
    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return result;
    }

    @Test
    public void gridShowsTheNetworksInRangeAndTapsDoWhatTheyShould() throws Exception {
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The results are set before the fragment is added so that its first load can see them.
        shadowOf(wifiManager).setScanResults(Arrays.asList(network("Cafe"), network("Home")));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Three items means the header at index 0 plus the two networks; in this order, Home is at
        // index 2.
        WifiListFragmentTest.waitFor(() -> fragment.getDeviceAdapter().getItems().size() == 3);
        assertTrue(fragment.getDeviceAdapter().getItems().get(0) instanceof HeaderItem);
        // The number adapter's first item is expected to be the count of networks found, here 2.
        assertEquals(2, fragment.getNumberAdapter().getItems().get(0));
        RecyclerView grid = fragment.getBinding().deviceList;
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // A header spans 6 columns of the grid, while a network tile spans 2.
        assertEquals(6, spans.getSpanSize(0));
        assertEquals(2, spans.getSpanSize(2));

        // The grid is measured and laid out by hand because RecyclerView has no view holders
        // before layout, so findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping the Home tile is expected to open an AlertDialog titled with its SSID and to
        // mark that item selected.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Home", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((DeviceItem) fragment.getDeviceAdapter().getItems().get(2)).isSelected());

        fragment.getBinding().navButton.performClick();
        fragment.getBinding().navButton.performClick();
        // Idling the main looper runs anything the two clicks posted before the started activities
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull("a second tap within 500 ms is dropped", shadowOf(activity).getNextStartedActivity());
    }
}

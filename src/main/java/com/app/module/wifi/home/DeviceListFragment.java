/*
 * Shows the current Wi-Fi connection as plain text. The fragment builds one TextView in code. Once
 * the view exists, it observes the shared Wi-Fi store's info and rewrites the text on each change.
 */
package com.app.module.wifi.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.scenes.model.WifiInfoModel;
import lib.module.network.wifi.data.WifiStore;

/** This device's Wi-Fi connection under the home grid: status, SSID, IP, link speed, MAC and signal level. */
public final class DeviceListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView details = new TextView(inflater.getContext());
        // These are raw pixels, not dp, so the gap shrinks on denser screens.
        details.setPadding(32, 16, 32, 16);
        details.setTextColor(Color.BLACK);
        return details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tying the observer to the view lifecycle stops updates once the view is destroyed. The
        // cast holds because onCreateView returns a TextView.
        WifiStore.Companion.getInstance().getWifiInfo().observe(getViewLifecycleOwner(), info -> show((TextView) view, info));
    }

    private static void show(TextView details, WifiInfoModel info) {
        // Each field gets its own line, and string concatenation writes a null field as the text
        // null.
        details.setText(info.getStatus() + "\nSSID: " + info.getSsid() + "\nIP: " + info.getIp() + "\nLink speed: " + info.getLinkSpeed()
                + "\nMAC: " + info.getMac() + "\nLevel: " + info.getLevel());
    }
}

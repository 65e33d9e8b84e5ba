/*
 * Holds typed references to the Wi-Fi home layout's views, found by id in the root once when the
 * binding is built. The toolbar header is wrapped in its own binding.
 */
package com.app.module.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.databinding.WifiToolbarHeaderBinding;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of layout wifi_fragment_home. */
public class HomeBinding extends ViewDataBinding {
    public final WifiToolbarHeaderBinding toolbarBinding;
    public final LinearLayoutCompat navButton;
    public final RecyclerView numberList;
    public final RecyclerView deviceList;
    public final FrameLayout contentContainer;

    public HomeBinding(DataBindingComponent component, View root) {
        // The 0 tells ViewDataBinding there are no observed local fields, so nothing re-binds on
        // its own.
        super(component, root, 0);
        // If the layout lacks any of these ids, findViewById yields null and that field stays
        // null.
        this.toolbarBinding = WifiToolbarHeaderBinding.bind(root.findViewById(R.id.toolbar_binding));
        this.navButton = root.findViewById(R.id.nav_button);
        this.numberList = root.findViewById(R.id.number_list);
        this.deviceList = root.findViewById(R.id.device_list);
        this.contentContainer = root.findViewById(R.id.content_container);
    }
}

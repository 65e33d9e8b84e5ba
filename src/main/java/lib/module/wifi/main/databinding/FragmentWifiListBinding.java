/*
 * Holds the Wi-Fi list page's views: the toolbar header, the list, its pull-to-refresh wrapper and
 * the ad box, each looked up by id once when the binding is built.
 */
package lib.module.wifi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.databinding.WifiToolbarHeaderBinding;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of layout wifi_fragment_wifi_list. */
public class FragmentWifiListBinding extends ViewDataBinding {
    public final WifiToolbarHeaderBinding toolbarLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout adContainer;

    public FragmentWifiListBinding(DataBindingComponent component, View root) {
        // Zero observed fields, so this binding tracks no observable values.
        super(component, root, 0);
        this.toolbarLayout = WifiToolbarHeaderBinding.bind(root.findViewById(R.id.toolbar_layout));
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    public static FragmentWifiListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent, so the binding's root and
        // its id lookups then cover the whole parent.
        return new FragmentWifiListBinding(null, inflater.inflate(R.layout.wifi_fragment_wifi_list, parent, attachToParent));
    }
}

/*
 * inflate goes through bind, which takes the root as a LinearLayout and finds the toolbar by id.
 */
package app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of layout wifi_toolbar_header (included by the Wi-Fi pages): its root, called toolbarRoot or container, and the toolbar. */
public class WifiToolbarHeaderBinding extends ViewDataBinding {
    public final LinearLayout toolbarRoot;
    public final LinearLayout container;
    public final Toolbar toolbar;

    public WifiToolbarHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // toolbarRoot and container hold the same view. The cast throws ClassCastException if the
        // layout's root is not a LinearLayout.
        this.toolbarRoot = (LinearLayout) root;
        this.container = (LinearLayout) root;
        // Null when the view has no child with this id.
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static WifiToolbarHeaderBinding bind(View root) {
        return new WifiToolbarHeaderBinding(null, root);
    }

    public static WifiToolbarHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.wifi_toolbar_header, parent, attachToParent));
    }
}

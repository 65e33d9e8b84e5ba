/*
 * Wraps the root of the wifi_view_float_lottery_wheel layout and exposes no child views.
 */
package app.sdk.wifi.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of layout wifi_view_float_lottery_wheel. */
public class ViewFloatLotteryWheelBinding extends ViewDataBinding {
    public ViewFloatLotteryWheelBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public static ViewFloatLotteryWheelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; it is added to
        // parent only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.wifi_view_float_lottery_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewFloatLotteryWheelBinding(null, root);
    }
}

/*
 * Holds the views of the wifi_view_float_gold layout and exposes its countdown view as a field.
 */
package app.sdk.wifi.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.widget.FloatCountdownView;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of layout wifi_view_float_gold. */
public class ViewFloatGoldBinding extends ViewDataBinding {
    public final FloatCountdownView floatCountdown;

    public ViewFloatGoldBinding(DataBindingComponent component, View root) {
        // Zero local fields means the binding observes no variables of its own.
        super(component, root, 0);
        this.floatCountdown = root.findViewById(R.id.float_countdown);
    }

    public static ViewFloatGoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's root rather than the parent, so
        // the binding wraps the right view. When attaching is asked for, parent must not be null.
        View root = inflater.inflate(R.layout.wifi_view_float_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No DataBindingComponent is passed for bindings made this way.
        return new ViewFloatGoldBinding(null, root);
    }
}

/*
 * Gives callers typed access to the views of the red-packet dialog layout. A binding comes from
 * inflate, which inflates the layout through DataBindingUtil, or from bind, over a view tree
 * already inflated from it. Either way the constructor looks up each field once by its id.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binding of layout libcommon_dialog_red_packet. */
public class DialogRedPacketBinding extends ViewDataBinding {
    public final CountDownCloseView closeView;
    public final AppCompatButton confirmButton;
    public final CashProgressLayout progressView;
    public final TextView moneyText;
    public final TextView countText;
    public final TextView animatedMoneyText;

    public DialogRedPacketBinding(DataBindingComponent component, View root) {
        // Passes 0 as the count of observed fields, so this binding watches no observable data and
        // never rebinds by itself.
        super(component, root, 0);
        // Each field keeps the view found here. It is null if the layout has no view with that id.
        this.closeView = root.findViewById(R.id.closeView);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.progressView = root.findViewById(R.id.progressView);
        this.moneyText = root.findViewById(R.id.moneyText);
        this.countText = root.findViewById(R.id.countText);
        this.animatedMoneyText = root.findViewById(R.id.animatedMoneyText);
    }

    /**
     * With attachToParent false, the root is not added to parent, but parent still supplies its
     * layout parameters.
     */
    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, parent, attachToParent);
    }

    /**
     * The view must be the root of a tree inflated from this layout.
     */
    public static DialogRedPacketBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Exposes the lottery red-packet success fragment's amount label, close and confirm controls and
 * gold view as typed fields. Callers obtain the binding from inflate or bind. The constructor
 * resolves all four fields once by id from the root it is given.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of layout libcommon_fragment_lottery_red_packet_suc. */
public class FragmentLotteryRedPacketSucBinding extends ViewDataBinding {
    public final TextView amountText;
    public final AppCompatTextView closeButton;
    /**
     * Only View methods are available on this field, because any view type may carry the id.
     */
    public final View confirmButton;
    public final MySelfGoldView goldView;

    public FragmentLotteryRedPacketSucBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A field is null when no view in the tree has its id.
        this.amountText = root.findViewById(R.id.amountText);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.goldView = root.findViewById(R.id.goldView);
    }

    /**
     * Inflates libcommon_fragment_lottery_red_packet_suc and returns its binding, optionally
     * attached to parent.
     */
    public static FragmentLotteryRedPacketSucBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, parent, attachToParent);
    }

    public static FragmentLotteryRedPacketSucBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

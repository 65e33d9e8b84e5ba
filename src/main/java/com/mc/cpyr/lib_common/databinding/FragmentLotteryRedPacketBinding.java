/*
 * Exposes the lottery red-packet fragment's close control, watch button and count label as typed
 * fields. The binding comes from inflate, for a fresh view tree, or bind, for an existing one, and
 * each field is looked up by id in the constructor.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;

/** Binding of layout libcommon_fragment_lottery_red_packet. */
public class FragmentLotteryRedPacketBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so whatever kind of view carries this id can serve as the close
     * control.
     */
    public final View closeButton;
    public final ImageView watchButton;
    public final TextView countText;

    public FragmentLotteryRedPacketBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.watchButton = root.findViewById(R.id.watchButton);
        this.countText = root.findViewById(R.id.countText);
    }

    /**
     * DataBindingUtil infers the return type from the assignment, so no cast is written.
     */
    public static FragmentLotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, parent, attachToParent);
    }

    public static FragmentLotteryRedPacketBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

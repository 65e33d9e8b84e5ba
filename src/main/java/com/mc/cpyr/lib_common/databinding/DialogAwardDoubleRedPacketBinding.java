package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_dialog_award_double_red_packet, which no screen in this project shows: the root only. */
public class DialogAwardDoubleRedPacketBinding extends ViewDataBinding {
    public DialogAwardDoubleRedPacketBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}

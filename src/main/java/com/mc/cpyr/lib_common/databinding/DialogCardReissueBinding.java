package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_dialog_card_reissue, which no screen in this project shows: the root only. */
public class DialogCardReissueBinding extends ViewDataBinding {
    public DialogCardReissueBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}

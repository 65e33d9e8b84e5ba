package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_dial_suc_dialog, which no screen in this project shows: the root only. */
public class FragmentDialSucDialogBinding extends ViewDataBinding {
    public FragmentDialSucDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}

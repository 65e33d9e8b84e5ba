package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_view_dialog_page_template, which no screen in this project shows: the root only. */
public class ViewDialogPageTemplateBinding extends ViewDataBinding {
    public ViewDialogPageTemplateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}

package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_ad_render_banner_native, which no screen in this project shows: the root only. */
public class AdRenderBannerNativeBinding extends ViewDataBinding {
    public AdRenderBannerNativeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}

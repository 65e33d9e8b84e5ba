package com.app.module.wifi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.module.wifi.databinding.HomeBinding;

import lib.module.wifi.main.databinding.FragmentWifiListBinding;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/**
 * Binding mapper of the Wi-Fi pages (the home and the Wi-Fi list), which the pages' base fragment
 * inflates through DataBindingUtil; the modules' generated mappers are not in the build yet.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.wifi_fragment_wifi_list) {
            return new FragmentWifiListBinding(component, view);
        }
        if (layoutId == R.layout.wifi_fragment_home) {
            return new HomeBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}

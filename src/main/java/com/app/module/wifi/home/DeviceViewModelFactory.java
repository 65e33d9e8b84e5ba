/*
 * Lets a ViewModelProvider build a DeviceViewModel. The requested class is ignored, so the cast
 * assumes DeviceViewModel was asked for.
 */
package com.app.module.wifi.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class DeviceViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DeviceViewModel();
    }
}

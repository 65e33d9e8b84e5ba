/*
 * Lets a ViewModelProvider build a WifiListViewModel. The requested class is ignored, so the
 * unchecked cast assumes that type was asked for.
 */
package com.app.wifi.core.page.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class WifiListViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new WifiListViewModel();
    }
}

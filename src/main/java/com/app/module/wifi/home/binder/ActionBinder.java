package com.app.module.wifi.home.binder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lib.module.network.wifi.data.WifiStore;
import modules.main.common.permission.helper.PermissionHelper;

/** The home header's action button: asks for the location permission that scans need, if missing, and rescans. */
public final class ActionBinder {
    public void bind(View button, FragmentActivity activity) {
        button.setOnClickListener(view -> {
            PermissionHelper.getInstance().requestPermission(activity);
            WifiStore.Companion.getInstance().scan();
        });
    }
}

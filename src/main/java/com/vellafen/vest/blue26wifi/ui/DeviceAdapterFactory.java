/*
 * Builds the adapter for the badge-number list. It is a zero-argument Kotlin function whose invoke
 * registers NumberBinder for Integer items, and HomeFragment hands the shared INSTANCE to a lazy
 * delegate so each fragment gets its own adapter.
 */
package com.vellafen.vest.blue26wifi.ui;

import com.app.module.wifi.home.binder.NumberBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceAdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
    public static final DeviceAdapterFactory INSTANCE = new DeviceAdapterFactory();

    public DeviceAdapterFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Integer.class, new NumberBinder());
        return adapter;
    }
}

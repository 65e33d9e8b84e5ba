/*
 * Makes the scratchers content binding available under this module's name. Everything it does is
 * inherited from ScratchersContentBinding.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import lib.reward.app.scratchers.databinding.ScratchersContentBinding;

/** The module's name for the binding of scratch_layout_scratchers. */
public class ScratchLayoutBinding extends ScratchersContentBinding {
    /**
     * Passes the component and root straight to the parent binding.
     */
    public ScratchLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

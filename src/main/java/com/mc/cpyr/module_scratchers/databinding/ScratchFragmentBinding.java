/*
 * Makes the scratchers fragment binding available under this module's name. All views and
 * behaviour come from FragmentScratchersBinding.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import lib.reward.app.scratchers.databinding.FragmentScratchersBinding;

/** The module's name for the binding of scratch_fragment_scratchers. */
public class ScratchFragmentBinding extends FragmentScratchersBinding {
    /**
     * Passes the component and root straight to the parent binding.
     */
    public ScratchFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog, which no screen in this project shows: the root only. */
public class FragmentPhraseWrongTipsDialogBinding extends ViewDataBinding {
    public FragmentPhraseWrongTipsDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}

/*
 * Keeps typed references to the award dialog's views, found by id in the root when the binding is
 * built. Its inflate and bind factories go through DataBindingUtil. The views cover the title
 * area, the amount with its prefix and award label, an image action button, a countdown close
 * control and an ad container.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binding of layout libcommon_dialog_award. */
public class DialogAwardBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView prefixText;
    public final TextView amountText;
    public final TextView awardText;
    public final AppCompatImageView actionButton;
    public final CountDownCloseView closeView;
    public final FrameLayout adContainer;

    public DialogAwardBinding(DataBindingComponent component, View root) {
        // The 0 tells ViewDataBinding there are no observed local fields, so views change only
        // when code sets them.
        super(component, root, 0);
        // An id missing from the layout leaves its field null instead of failing here.
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.prefixText = root.findViewById(R.id.prefixText);
        this.amountText = root.findViewById(R.id.amountText);
        this.awardText = root.findViewById(R.id.awardText);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.closeView = root.findViewById(R.id.closeView);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static DialogAwardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding class mapped to this layout; attachToParent works as
        // in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, parent, attachToParent);
    }

    public static DialogAwardBinding bind(View view) {
        // Returns the binding already attached to the view, or creates one; the view must be the
        // root of this layout.
        return DataBindingUtil.bind(view);
    }
}

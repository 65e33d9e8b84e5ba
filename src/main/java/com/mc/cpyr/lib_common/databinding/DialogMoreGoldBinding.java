/*
 * Holds typed references to the extra-gold dialog's views, found by id in the root at
 * construction. Its inflate and bind helpers go through DataBindingUtil. Besides the gold widget,
 * the buttons and the texts for multiplier, price, gold and countdown, it keeps the root itself
 * typed as a ConstraintLayout.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of layout libcommon_dialog_more_gold. */
public class DialogMoreGoldBinding extends ViewDataBinding {
    /**
     * Holds the same view as getRoot(), already cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final MySelfGoldView goldView;
    public final AppCompatButton confirmButton;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    public final View closeView;
    public final TextView multiplierText;
    public final TextView priceText;
    public final TextView goldText;
    public final TextView countdownView;
    public final FrameLayout adContainer;

    public DialogMoreGoldBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The cast throws ClassCastException unless the layout's top element is a
        // ConstraintLayout, so it must stay one.
        this.root = (ConstraintLayout) root;
        // Ids absent from the layout leave their fields null.
        this.goldView = root.findViewById(R.id.goldView);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.closeView = root.findViewById(R.id.closeView);
        this.multiplierText = root.findViewById(R.id.multiplierText);
        this.priceText = root.findViewById(R.id.priceText);
        this.goldText = root.findViewById(R.id.goldText);
        this.countdownView = root.findViewById(R.id.countdownView);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static DialogMoreGoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent works as in LayoutInflater.inflate; the result is the binding mapped to
        // libcommon_dialog_more_gold.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_more_gold, parent, attachToParent);
    }

    public static DialogMoreGoldBinding bind(View view) {
        // Returns the view's existing binding if it has one, otherwise builds one from this
        // layout's root.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Splits one progress value across two bars and a label, taking all values from a
 * CashProgressLayout's observable fields. setProgressLayout stores the layout, subscribes to its
 * three fields and draws once. After that, any change to any of the fields reruns executeBindings,
 * which reads all three again and redraws both bars and the label together.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding of layout libcommon_layout_cash_progress, variable progressLayout: the first bar shows
 * progress up to 30, the second the rest up to mMaxProgress, the label the text sMAX.
 */
public class LayoutCashProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBarFirst;
    public final ProgressBar progressBarSecond;
    public final TextView indicatorText;

    public LayoutCashProgressBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.progressBarFirst = root.findViewById(R.id.progressBarFirst);
        this.progressBarSecond = root.findViewById(R.id.progressBarSecond);
        this.indicatorText = root.findViewById(R.id.indicatorText);
    }

    /**
     * Must be set through setProgressLayout before executeBindings runs, since executeBindings
     * reads it without a null check.
     */
    public CashProgressLayout progressLayout;

    public void setProgressLayout(CashProgressLayout progressLayout) {
        this.progressLayout = progressLayout;
        // One callback serves all three fields: any change redraws everything rather than only the
        // part that changed.
        ObservableField.OnChangedCallback rebind = sender -> executeBindings();
        progressLayout.getMProgress().addOnPropertyChangedCallback(rebind);
        progressLayout.getMMaxProgress().addOnPropertyChangedCallback(rebind);
        progressLayout.getSMAX().addOnPropertyChangedCallback(rebind);
        // Draws right away so the views show the current values before any change arrives.
        executeBindings();
    }

    void executeBindings() {
        int progress = progressLayout.getMProgress().get();
        // Fills the first bar up to its own maximum. For progress 45 and a first bar maximum of
        // 30, it shows 30.
        progressBarFirst.setProgress(Math.min(progress, progressBarFirst.getMax()));
        progressBarSecond.setMax(progressLayout.getMMaxProgress().get());
        // The second bar gets the remainder: 45 − 30 = 15 of mMaxProgress. Below 30 the result is
        // negative, and ProgressBar clamps it to 0.
        progressBarSecond.setProgress(progress - progressBarFirst.getMax());
        // Shows the sMAX text as it is, without formatting.
        indicatorText.setText(progressLayout.getSMAX().get());
    }

    public static LayoutCashProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_layout_cash_progress, parent, attachToParent);
    }

    public static LayoutCashProgressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Gives typed access to the money-task dialog's views, looked up by id once in the constructor.
 * Its inflate and bind helpers go through DataBindingUtil. The views are a countdown close
 * control, a confirm button, a cash progress widget, and texts for the money and the progress.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binding of layout libcommon_dialog_money_task. */
public class DialogMoneyTaskBinding extends ViewDataBinding {
    public final CountDownCloseView closeView;
    public final AppCompatButton confirmButton;
    public final CashProgressLayout progressView;
    public final TextView moneyText;
    public final TextView progressText;

    public DialogMoneyTaskBinding(DataBindingComponent component, View root) {
        // No observed local fields are declared, so nothing re-binds automatically.
        super(component, root, 0);
        // Lookups happen only here; a view missing from the layout leaves its field null.
        this.closeView = root.findViewById(R.id.closeView);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.progressView = root.findViewById(R.id.progressView);
        this.moneyText = root.findViewById(R.id.moneyText);
        this.progressText = root.findViewById(R.id.progressText);
    }

    public static DialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates libcommon_dialog_money_task through DataBindingUtil, which returns the binding
        // mapped to that layout.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, parent, attachToParent);
    }

    public static DialogMoneyTaskBinding bind(View view) {
        // Reuses a binding already attached to this root view, or creates one.
        return DataBindingUtil.bind(view);
    }
}

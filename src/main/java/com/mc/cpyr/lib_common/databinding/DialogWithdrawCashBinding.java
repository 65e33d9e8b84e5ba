/*
 * Gives callers typed access to the views of the withdraw-cash dialog. The binding is built by
 * inflate from the layout, or by bind over a view already inflated from it. The constructor
 * resolves every field by id once, so later lookups are plain field reads.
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

/** Binding of layout libcommon_dialog_withdraw_cash. */
public class DialogWithdrawCashBinding extends ViewDataBinding {
    public final TextView balanceView;
    public final TextView amountView;
    public final AppCompatButton withdrawButton;
    public final CountDownCloseView closeButton;
    public final CashProgressLayout progressView;

    public DialogWithdrawCashBinding(DataBindingComponent component, View root) {
        // Zero observed fields means no data changes trigger a rebind here.
        super(component, root, 0);
        // Fields stay null for ids the layout does not contain.
        this.balanceView = root.findViewById(R.id.balanceView);
        this.amountView = root.findViewById(R.id.amountView);
        this.withdrawButton = root.findViewById(R.id.withdrawButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.progressView = root.findViewById(R.id.progressView);
    }

    /**
     * Returns the binding whose root is the inflated view. Use getRoot to show it.
     */
    public static DialogWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, parent, attachToParent);
    }

    /**
     * Meant only for views inflated from libcommon_dialog_withdraw_cash.
     */
    public static DialogWithdrawCashBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

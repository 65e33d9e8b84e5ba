/*
 * Shows a withdrawal dialog with an amount line, the current balance, a progress view and a
 * confirm button, and it records a tracker event and dismisses itself when closed or confirmed.
 * When the activity is created it logs that it was shown, reads the floats money and max from its
 * arguments and then fills the views, so readArguments must run before initViews or both fields
 * stay 0. The value of max is shown as the amount and used as the progress maximum. The value of
 * money is the progress value, and comparing it with max picks the button label. The dialog is the
 * screen width less 74 dp wide, over a transparent background.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import com.mc.cpyr.lib_common.databinding.DialogWithdrawCashBinding;
import app.dialog.BaseBindingDialog;
import app.analytics.AwardTracker;
import app.widget.ButtonEffects;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import app.util.TextStyler;
import app.core.context.AppContext;
import app.util.ScreenUtils;
import org.jetbrains.anko.DimensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/cornucopia/fmt/withdraw")
public final class WithdrawCashDialog extends BaseBindingDialog<DialogWithdrawCashBinding> {

    /**
     * Only ever cleared, in clearViewCache when the view is destroyed; a null map is skipped.
     */
    public HashMap viewCache;
    /**
     * Both values stay 0 when the dialog has no arguments bundle.
     */
    public float max;
    public float money;

    static {
        StringDecoderB.decode(new byte[]{}, 232);
        StringDecoderA.decode(new byte[]{}, 139);
        StringDecoderA.decode(new byte[]{}, 138);
    }

    public final void showBalance() {
        String text = StringDecoderB.decode(new byte[]{}, 207) + PriceConfig.INSTANCE.getBalance()
                + StringDecoderA.decode(new byte[]{}, 149);
        TextView balanceView = getBinding().balanceView;
        balanceView.setText(text);
    }

    public final void showAmount(float amount) {
        // The cast truncates toward zero, so 12.9 is shown as "12". The same digits are passed to
        // TextStyler alongside the full message.
        String amountText = String.valueOf((int) amount);
        String message = StringDecoderB.decode(new byte[]{}, 138) + amountText
                + StringDecoderB.decode(new byte[]{}, 104);
        TextView amountView = getBinding().amountView;
        amountView.setText(TextStyler.INSTANCE.style(message, amountText, 63,
                Color.parseColor(StringDecoderA.decode(new byte[]{}, 216)),
                false));
    }

    public final void setupConfirmButton(float amount, float threshold) {
        Button button;
        String label;

        // The comparison is inclusive: money 30 with max 30 takes the first label, and 29.5 takes
        // the second. Both branches use the same button and differ only in text.
        if (amount >= threshold) {
            button = getBinding().withdrawButton;
            label = StringDecoderB.decode(new byte[]{}, 174);
        } else {
            button = getBinding().withdrawButton;
            label = StringDecoderB.decode(new byte[]{}, 81);
        }
        button.setText(label);
        AppCompatButton withdrawButton = getBinding().withdrawButton;
        ButtonEffects.applyEffect$default(withdrawButton, this, 0.0f, 0.0f, 0L, 14, null);
        getBinding().withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String label = StringDecoderB.decode(new byte[]{}, 106);
                // The anonymous listener reaches the binding through the static bindingOf helper.
                Button button = WithdrawCashDialog.bindingOf(WithdrawCashDialog.this).withdrawButton;
                Intrinsics.areEqual(label, button.getText());
                // Whatever label the button shows, a click records the withdraw event and closes
                // the dialog.
                AwardTracker.INSTANCE.onWithdrawClicked();
                WithdrawCashDialog.this.dismiss();
            }
        });
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            money = arguments.getFloat(StringDecoderA.decode(new byte[]{}, 254));
            max = arguments.getFloat(StringDecoderB.decode(new byte[]{}, 215));
        }
    }

    /**
     * A static accessor, so code outside an instance method can read the protected binding.
     */
    public static final DialogWithdrawCashBinding bindingOf(WithdrawCashDialog dialog) {
        return dialog.getBinding();
    }

    public final void initData() {}

    public final void initViews() {
        showAmount(max);
        showBalance();
        setupConfirmButton(money, max);
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AwardTracker.INSTANCE.onCloseClicked();
                WithdrawCashDialog.this.dismiss();
            }
        });
        getBinding().progressView.setMMoney(money);
        // The maximum is truncated to an int, while the current money is passed as a float.
        getBinding().progressView.setMMax((int) max);
    }

    @Override
    public DialogWithdrawCashBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWithdrawCashBinding.inflate(inflater, container, false);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AwardTracker.INSTANCE.onDialogShown();
        readArguments();
        initViews();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public int getDialogWidth() {
        // For example, a 1080 px wide screen at density 3 gives 1080 − 222 = 858 px.
        return ScreenUtils.INSTANCE.getScreenWidth() - DimensionsKt.dip(AppContext.INSTANCE.getContext(), 74);
    }

    public static final class Companion {}
}

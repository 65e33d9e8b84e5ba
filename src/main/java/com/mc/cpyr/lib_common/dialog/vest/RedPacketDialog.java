/*
 * Shows a red-packet award dialog with the current amount, a count-up animation to targetMoney,
 * and maxCount both as a count label and as the progress maximum. As in MoneyTaskDialog, the
 * arguments are read into fields before any view is built from them. The close and confirm buttons
 * act the same: each sets result code -2 and dismisses, and no ad or tracking is involved. The
 * progress animator is cancelled on stop, and the view cache is cleared on view destruction.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.context.AppContext;
import app.util.ScreenUtils;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.lib_common.databinding.DialogRedPacketBinding;
import app.dialog.BaseBindingDialog;
import app.widget.ButtonEffects;
import app.util.TextStyler;
import com.mc.cpyr.lib_common.util.spin.SpinAnimator;
import com.mc.cpyr.lib_common.util.spin.SpinAnimatorFactory;
import com.mc.cpyr.lib_common.util.spin.SpinMode;
import com.mc.cpyr.lib_common.util.spin.SpinState;
import org.jetbrains.anko.DimensionsKt;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 领取红包 弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
public final class RedPacketDialog extends BaseBindingDialog<DialogRedPacketBinding> {
    public float currentMoney;
    public float targetMoney;
    /**
     * Read from the arguments, defaulting to 0 when the key is missing. Used for the count label
     * and as the progress view's maximum.
     */
    public int maxCount;

    static {
        StringDecoderA.decode(new byte[]{}, 145);
        StringDecoderA.decode(new byte[]{}, 215);
        StringDecoderB.decode(new byte[]{}, 18);
        StringDecoderB.decode(new byte[]{}, 113);
    }

    @java.lang.Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(android.graphics.Color.TRANSPARENT);
    }

    @java.lang.Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come first, because showMoney, showAnimatedMoney and showCount all read the fields
        // it fills.
        readArguments();
        setupViews();
        initExtras();
    }

    @java.lang.Override
    public DialogRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRedPacketBinding.inflate(inflater, container, false);
    }

    public final void readArguments() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            currentMoney = bundle.getFloat(StringDecoderA.decode(new byte[]{}, 223));

            targetMoney = bundle.getFloat(StringDecoderA.decode(new byte[]{}, 40));

            maxCount = bundle.getInt(StringDecoderA.decode(new byte[]{}, 59));
        }
    }

    public final void initExtras() {
    }

    public final void setupViews() {
        showMoney(currentMoney);

        showAnimatedMoney(targetMoney);

        showCount(maxCount);

        setupConfirmButton();

        // Unlike MoneyTaskDialog's close button, this one sets a result code before dismissing.
        requireBinding().closeView.setOnClickListener(view -> {
            setResultCode(-2);
            dismissAllowingStateLoss();
        });

        AppCompatButton btn = requireBinding().confirmButton;
        // Kotlin default-argument call: mask 14 leaves the two floats and the long at their defaults
        ButtonEffects.applyEffect$default(btn, this,
                0.0F, 0.0F, 0L, 14, null);

        // The progress view is given targetMoney, not currentMoney, with maxCount as its maximum.
        requireBinding().progressView.setMMoney(targetMoney);
        requireBinding().progressView.setMMax(maxCount);
    }

    public final void setupConfirmButton() {
        Button btn = requireBinding().confirmButton;
        btn.setText(StringDecoderA.decode(new byte[]{}, 134));
        requireBinding().confirmButton.setOnClickListener(view -> {
            // Confirm does exactly what close does, so the caller gets -2 from either button.
            setResultCode(-2);
            dismissAllowingStateLoss();
        });
    }

    public final void showMoney(float currentMoney) {
        // This is an exact float comparison. Only 0 shows the fixed text; a value like 0.001 goes
        // to the formatted branch.
        if (currentMoney == 0) {
            requireBinding().moneyText.setText(StringDecoderB.decode(new byte[]{}, 146));
        } else {
            String moneyText = PriceConfig.INSTANCE.format(currentMoney);
            // Only the formatted amount after the prefix is styled, so the prefix keeps the
            // default look.
            requireBinding().moneyText.setText(TextStyler.INSTANCE.style(StringDecoderA.decode(new byte[]{}, 64) + moneyText, moneyText, 15, Color.parseColor(StringDecoderB.decode(new byte[]{}, 161)), false));
        }
    }

    public final void showCount(int maxCount) {
        // Builds the count label as maxCount followed by a fixed suffix; for example, 5 becomes
        // "5" plus that suffix.
        String count = maxCount + "" + StringDecoderB.decode(new byte[]{}, 65);
        requireBinding().countText.setText(count);
    }

    public final void showAnimatedMoney(float targetMoney) {
        // The callback receives the animator's SpinState LiveData and observes it with the view
        // lifecycle owner, so updates stop once the view is destroyed.
        SpinAnimator spinAnimator = new SpinAnimatorFactory().create(getViewLifecycleOwner(),
                SpinMode.DEFAULT, new Function1<LiveData<SpinState>, Unit>() {
                    @Override
                    public Unit invoke(LiveData<SpinState> states) {
                        states.observe(getViewLifecycleOwner(), new Observer<SpinState>() {
                            @Override
                            public void onChanged(SpinState state) {
                                // Only states that are still running rewrite the text, so a final
                                // non-running state leaves the last shown value in place.
                                if (state.isRunning()) {
                                    requireBinding().animatedMoneyText.setText(TextStyler.INSTANCE.style(state.getValue() + "", state.getValue(), 53, Color.parseColor(StringDecoderB.decode(new byte[]{}, 138)), false));
                                }
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
        spinAnimator.start(requireBinding().animatedMoneyText, 1000L, 66.01F, targetMoney);
    }

    @java.lang.Override
    public int getDialogHeight() {
        // Same sizing rule as MoneyTaskDialog: screen height minus 74dp.
        return ScreenUtils.INSTANCE.getScreenHeight() - DimensionsKt.dip(AppContext.INSTANCE.get(), 74);
    }

    @java.lang.Override
    public void onStop() {
        super.onStop();

        // Stops the progress animation when the dialog leaves the screen.
        requireBinding().progressView.cancelAnimator();
    }

    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    public HashMap viewCache;

    @java.lang.Override
    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    public static final class RedPacketDialogStub {
    }
}

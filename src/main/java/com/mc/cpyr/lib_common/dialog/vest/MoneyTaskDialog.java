/*
 * Shows a coin-reward dialog with the user's current amount and their progress toward a target. A
 * confirm button plays an ad through AdHelper, and the ad's result decides whether the award is
 * tracked and dispatched, the dialog closes with code -2, or an error message is shown.
 * onActivityCreated reads currentMoney and targetMoney from the arguments before building any
 * view, because every display method reads those fields. If no arguments were passed, both amounts
 * stay 0. The progress view's animator is cancelled on stop, and the view cache is cleared when
 * the view is destroyed.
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

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.context.AppContext;
import app.util.ScreenUtils;
import app.resources.StringResources;
import app.ad.AdHelper;
import com.mc.cpyr.lib_common.databinding.DialogMoneyTaskBinding;
import app.dialog.BaseBindingDialog;
import app.widget.ButtonEffects;
import app.analytics.AwardTracker;
import app.util.AwardStateManager;
import app.util.ErrorHelper;
import app.util.TextFormatter;
import app.util.TextStyler;
import ads.ShareResult;
import org.jetbrains.anko.DimensionsKt;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 领取金币奖励 弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
public final class MoneyTaskDialog extends BaseBindingDialog<DialogMoneyTaskBinding> {
    /**
     * Filled from the arguments. Shown as text, fed to the progress view, and subtracted from
     * targetMoney to get the remaining amount.
     */
    public float currentMoney;
    public float targetMoney;

    static {
        StringDecoderA.decode(new byte[]{}, 241);
        StringDecoderA.decode(new byte[]{}, 3);
        StringDecoderA.decode(new byte[]{}, 184);
    }

    @java.lang.Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(android.graphics.Color.TRANSPARENT);
    }

    @java.lang.Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters here: setupViews reads currentMoney and targetMoney, so if readArguments
        // ran after it, the views would show 0 for both.
        readArguments();
        setupViews();
        initExtras();
    }

    @java.lang.Override
    public DialogMoneyTaskBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogMoneyTaskBinding.inflate(inflater, container, false);
    }

    /**
     * A missing key yields Bundle.getFloat's default of 0. A null bundle leaves both fields as
     * they were.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            currentMoney = bundle.getFloat(StringDecoderA.decode(new byte[]{}, 168));

            targetMoney = bundle.getFloat(StringDecoderB.decode(new byte[]{}, 196));
        }
    }

    public final void initExtras() {
    }

    public final void setupViews() {
        AwardTracker.INSTANCE.trackView();

        showMoney(currentMoney);

        showProgress(currentMoney, targetMoney);

        setupConfirmButton();

        // Unlike the CLOSED ad result, the close button dismisses without setting a result code.
        requireBinding().closeView.setOnClickListener(view -> {
            AwardTracker.INSTANCE.trackClose();

            dismiss();
        });

        AppCompatButton btn = requireBinding().confirmButton;
        // Kotlin default-argument call: mask 14 leaves the two floats and the long at their defaults
        ButtonEffects.applyEffect$default(btn, getViewLifecycleOwner(),
                0.0F, 0.0F, 0L, 14, null);

        requireBinding().progressView.setMMoney(currentMoney);
        // The maximum is truncated toward zero, so a target of 9.9 gives 9, while setMMoney gets
        // the current amount unrounded.
        requireBinding().progressView.setMMax((int) targetMoney);
    }

    public final void setupConfirmButton() {
        Button btn = requireBinding().confirmButton;
        btn.setText(TextFormatter.INSTANCE.format(StringDecoderA.decode(new byte[]{}, 105)));
        requireBinding().confirmButton.setOnClickListener(view -> {
            AwardTracker.INSTANCE.trackConfirmClick();
            // The ad flow reports back through this Function1, which forwards the result to
            // handleEvent. Returning Unit.INSTANCE satisfies the Kotlin function type.
            AdHelper.INSTANCE.show(StringDecoderB.decode(new byte[]{}, 152), getChildFragmentManager(), new Function1<ShareResult, Unit>() {
                @Override
                public Unit invoke(ShareResult result) {
                    handleEvent(result);
                    return Unit.INSTANCE;
                }
            });
        });
    }

    public final void handleEvent(ShareResult result) {
        // Any ShareResult not listed does nothing and leaves the dialog open. A null result throws
        // NullPointerException at this enum switch.
        switch (result) {
            case REWARDED:
                AwardTracker.INSTANCE.trackAward();

                // Hands the MoneyTaskDialogHandler singleton to AwardStateManager. The dialog is
                // not dismissed on this path.
                AwardStateManager.INSTANCE.dispatch(MoneyTaskDialogHandler.INSTANCE);
                break;
            case CLOSED:
                // Uses the same -2 code that RedPacketDialog sets on close.
                // dismissAllowingStateLoss lets the dialog close even if the ad callback arrives
                // after the state was saved.
                setResultCode(-2);
                dismissAllowingStateLoss();
                break;
            case FAILED:
                // Kotlin default-argument call: mask 4 leaves the boolean at its default
                ErrorHelper.show$default(ErrorHelper.INSTANCE,
                        getString(StringResources.get_award_err), requireBinding().closeView, false, 4, null);
                break;
        }
    }

    /**
     * The parameter shadows the field. Formatting uses the device's default locale, so the decimal
     * separator follows that locale.
     */
    public final void showMoney(float currentMoney) {
        String moneyText = String.format(Locale.getDefault(), StringDecoderB.decode(new byte[]{}, 120), currentMoney);

        requireBinding().moneyText.setText(TextStyler.INSTANCE.style(moneyText + "", moneyText, 63, Color.parseColor(StringDecoderA.decode(new byte[]{}, 31)), false));
    }

    public final void showProgress(float currentMoney, float targetMoney) {
        // The remaining amount is clamped at zero. With current 3 and target 10 it shows 7; with
        // current 12.5 and target 10 it shows 0 instead of -2.5.
        String remainingText = String.format(Locale.getDefault(), StringDecoderB.decode(new byte[]{}, 107), targetMoney >= currentMoney ? targetMoney - currentMoney : 0.0F);
        // The target is shown as an integer, so 10.8 is shown as 10.
        String targetText = (int) targetMoney + "";
        String progressLine = StringDecoderB.decode(new byte[]{}, 41) + remainingText + StringDecoderA.decode(new byte[]{}, 240) + targetText + "";
        // Both the remaining amount and the target inside the combined line get the same color.
        requireBinding().progressText.setText(TextStyler.INSTANCE.styleParts(progressLine, new String[]{remainingText, targetText}, Color.parseColor(StringDecoderA.decode(new byte[]{}, 215))));
    }

    @java.lang.Override
    public int getDialogHeight() {
        // The dialog height is the full screen height minus 74dp, converted to pixels with the
        // application context.
        return ScreenUtils.INSTANCE.getScreenHeight() - DimensionsKt.dip(AppContext.INSTANCE.get(), 74);
    }

    @java.lang.Override
    public void onStop() {
        super.onStop();

        // Stops the progress animation while the dialog is not visible.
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
        // The null check covers the case where the map was never created.
        if (viewCache != null) viewCache.clear();
    }

    public static final class MoneyTaskDialogStub {
    }
}

/*
 * Shows a coin-prize dialog that offers to multiply the prize by watching a reward ad.
 * onActivityCreated reads the amount and mode from the arguments, gets the multiplier from
 * PriceConfig, fills the title, price lines and balance, and wires the close and action buttons.
 * In mode 1 the action button plays a reward ad; on success the dialog switches to mode 2, credits
 * amount × multiplier to the balance and redraws its texts. In mode 2 the button only records a
 * confirm and closes. Close tracking, and the mode-2 show and confirm tracking, are handed to
 * AwardStateManager as functions that take an AwardState.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import ads.ShareResult;
import app.resources.StringResources;
import app.ad.AdHelper;
import com.mc.cpyr.lib_common.databinding.DialogAwardBinding;
import app.dialog.BaseBindingDialog;
import app.dialog.HelperFactory;
import app.dialog.SwitchMaps;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import app.analytics.AwardTracker;
import app.util.AwardLayoutHelper;
import app.util.AwardStateManager;
import app.util.AwardState;
import app.util.ErrorHelper;
import app.util.TextFormatter;
import app.util.TextStyler;
import app.core.events.EventSender;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import org.jetbrains.anko.DimensionsKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Route(path = "/libcommon/cornucopia/fm/award")
public final class AwardDialog extends BaseBindingDialog<DialogAwardBinding> {

    /**
     * Built on the first getValue() from HelperFactory.INSTANCE and cast to AwardLayoutHelper by
     * getViewModel; it is first used in the layout listener that places the action button.
     */
    public final Lazy sharedModel = LazyKt.lazy(HelperFactory.INSTANCE);
    /**
     * Prize amount from the arguments; it stays 0 when no arguments are given, because the read
     * uses the current value as its default.
     */
    public float amount;
    public HashMap viewCache;
    /**
     * Replaced by PriceConfig.getMultiple() in onActivityCreated before any price text is drawn.
     */
    public int multiplier = 1;

    // 1 until the reward ad has been watched, then 2
    public int mode = 1;

    static {
        // The decoded values are discarded
        StringDecoderA.decode(new byte[]{}, 122);
        StringDecoderA.decode(new byte[]{}, 132);
        StringDecoderB.decode(new byte[]{}, 11);
    }

    public final AwardLayoutHelper getViewModel() {
        return (AwardLayoutHelper) sharedModel.getValue();
    }

    @Override
    public DialogAwardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogAwardBinding.inflate(inflater, container, false);
    }

    /**
     * Only the flag selects the text: true shows one fixed string and removes the title's compound
     * drawables, while false shows another string passed through TextFormatter.
     */
    public final void setAwardTitle(boolean doubled, String amountText) {
        if (doubled) {
            TextView titleView = getBinding().titleText;
            titleView.setText(StringDecoderB.decode(new byte[]{}, 25));
            getBinding().titleText.setCompoundDrawables(null, null, null, null);
        } else {
            TextView titleView = getBinding().titleText;
            titleView.setText(TextFormatter.INSTANCE.format(StringDecoderA.decode(new byte[]{}, 189)));
        }
    }

    /**
     * Puts a fixed label in front of the given balance text.
     */
    public final void setSubtitle(String text) {
        TextView subtitleView = getBinding().subtitleText;
        subtitleView.setText(StringDecoderA.decode(new byte[]{}, 165) + text + "");
    }

    /**
     * Mode 1 shows amount × multiplier and makes the prefix visible; mode 2 shows the amount alone
     * with the prefix hidden, unless doubled forces amount × multiplier again. Example: amount 0.5
     * and multiplier 4 give format(2.0) in mode 1 or when doubled, otherwise format(0.5) in mode
     * 2.
     */
    public final void refreshPrices(boolean doubled) {
        float price;
        String priceText;
        if (1 == this.mode) {
            PriceConfig config = PriceConfig.Companion.getInstance();
            price = this.amount * this.multiplier;
            priceText = config.format(price);
        } else {
            price = this.amount;
            priceText = PriceConfig.Companion.getInstance().format(price);
        }
        if (doubled) {
            priceText = PriceConfig.Companion.getInstance().format(this.amount * this.multiplier);
        }
        TextView prefixView = getBinding().prefixText;
        boolean firstMode = false;
        if (1 == this.mode) {
            firstMode = true;
        }
        prefixView.setVisibility(firstMode ? View.VISIBLE : View.GONE);
        TextView amountView = getBinding().amountText;
        // The raw amount is added by float-to-string concatenation, without PriceConfig
        // formatting, so 0.5 appears as "0.5".
        amountView.setText(StringDecoderB.decode(new byte[]{}, 48) + this.amount + "");
        StringBuilder builder = new StringBuilder();
        builder.append(1 == this.mode ? StringDecoderA.decode(new byte[]{}, 115) : StringDecoderA.decode(new byte[]{}, 224));
        builder.append(priceText);
        builder.append('元');
        String awardLine = builder.toString();
        TextView awardView = getBinding().awardText;
        // The price text is also passed on its own, so TextStyler can treat that substring of the
        // line apart from the rest.
        awardView.setText(TextStyler.INSTANCE.style(awardLine, priceText, 39, Color.parseColor(StringDecoderA.decode(new byte[]{}, 226)), false));
    }

    @Override
    public void clearViewCache() {
        // The cache may be null, and then there is nothing to clear.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the amount keeps its current value and mode stays 1; a missing mode
        // key also gives 1.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.amount = arguments.getFloat(StringDecoderB.decode(new byte[]{}, 144), this.amount);
            this.mode = arguments.getInt(StringDecoderB.decode(new byte[]{}, 113), 1);
        }
        // Mode 1 records its show directly; any other mode hands AwardDialogCallbackAction to
        // AwardStateManager, which records the show per entry state.
        if (1 == this.mode) {
            AwardTracker.INSTANCE.onFirstAwardShow();
        } else {
            AwardStateManager.INSTANCE.dispatch(AwardDialogCallbackAction.INSTANCE);
        }
        // Must run before refreshPrices below, which multiplies by this value.
        this.multiplier = PriceConfig.Companion.getInstance().getMultiple();
        ConstraintLayout layout = getBinding().contentLayout;
        layout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so the button is placed only once, on the
                // first layout, when its width is known.
                view.removeOnLayoutChangeListener(this);
                ImageView buttonView = getBinding().actionButton;
                FragmentActivity activity = requireActivity();
                // Half the button width minus 40dp; for example, a 300px button at density 2 gives
                // 150 − 80 = 70px.
                int offsetX = (buttonView.getWidth() / 2) - DimensionsKt.dip(activity, 40);
                int offsetY = DimensionsKt.dip(activity, 10);
                AwardLayoutHelper layoutHelper = getViewModel();
                ConstraintLayout contentLayout = getBinding().contentLayout;
                AppCompatImageView actionButton = getBinding().actionButton;
                // Mask 16 marks the fifth argument for Kotlin's default-argument path, so the 0.0f
                // passed here is replaced by its declared default.
                AwardLayoutHelper.placeButton$default(layoutHelper, contentLayout, actionButton, offsetX, offsetY, 0.0f, 16, null);
            }
        });
        getBinding().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads the dialog's mode when it runs: mode 1 records a first-award close, and
                // other modes look up the AwardState ordinal in SwitchMaps.CLOSE_ENTRY to send one
                // of four close events; unmapped states record nothing.
                final class CloseTrackAction extends Lambda<Unit> implements Function1<AwardState, Unit> {
                    CloseTrackAction() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(AwardState entryType) {
                        if (1 == AwardDialog.this.mode) {
                            AwardTracker.INSTANCE.onFirstAwardClose();
                        } else {
                            switch (SwitchMaps.CLOSE_ENTRY[entryType.ordinal()]) {
                                case 1:
                                    EventSender.INSTANCE.send(AwardTracker.getCloseTag());
                                    break;
                                case 2:
                                    AwardTracker.INSTANCE.onSecondEntryClose();
                                    break;
                                case 3:
                                    AwardTracker.INSTANCE.onThirdEntryClose();
                                    break;
                                case 4:
                                    AwardTracker.INSTANCE.onFourthEntryClose();
                                    break;
                                default:
                                    break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                AwardStateManager.INSTANCE.dispatch(new CloseTrackAction());
                // The mode-2 action button closes with the same -3 code, and
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state.
                AwardDialog.this.setResultCode(-3);
                AwardDialog.this.dismissAllowingStateLoss();
            }
        });
        setAwardTitle(2 == this.mode, PriceConfig.Companion.getInstance().format(this.amount * 2));
        refreshPrices(false);
        setSubtitle(PriceConfig.Companion.getInstance().getBalanceText());
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // In mode 2 the button records a confirm through AwardDialogFallbackAction and
                // closes with the same code as the close view.
                if (2 == AwardDialog.this.mode) {
                    AwardStateManager.INSTANCE.dispatch(AwardDialogFallbackAction.INSTANCE);
                    AwardDialog.this.setResultCode(-3);
                    AwardDialog.this.dismissAllowingStateLoss();
                    return;
                }
                AwardTracker.INSTANCE.onWatchAdClick();
                final class RewardAdCallback extends Lambda<Unit> implements Function1<ShareResult, Unit> {
                    RewardAdCallback() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(ShareResult result) {
                        // The result's ordinal is looked up in SwitchMaps.AD_RESULT: case 1 grants
                        // the prize, case 2 shows an error anchored on the button, and any other
                        // result does nothing.
                        switch (SwitchMaps.AD_RESULT[result.ordinal()]) {
                            case 1: {
                                // mode must become 2 before refreshPrices, so the prefix is hidden
                                // and the mode-2 label is used; addAmount runs before
                                // getBalanceText, so the subtitle shows the new balance.
                                AwardDialog.this.mode = 2;
                                setAwardTitle(true, "");
                                float total = AwardDialog.this.amount * AwardDialog.this.multiplier;
                                refreshPrices(true);
                                PriceConfig.Companion companion = PriceConfig.Companion;
                                companion.getInstance().addAmount(total);
                                setSubtitle(companion.getInstance().getBalanceText());
                                break;
                            }
                            case 2: {
                                String message = AwardDialog.this.getString(StringResources.get_award_err);
                                // Mask 4 leaves the third argument to its default, so the false
                                // passed here is not used.
                                ErrorHelper.show$default(ErrorHelper.INSTANCE, message, getBinding().actionButton, false, 4, null);
                                break;
                            }
                            default:
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                }
                // AdHelper shows the reward ad through this dialog's child fragment manager and
                // reports the outcome to RewardAdCallback.
                AdHelper.INSTANCE.show(StringDecoderB.decode(new byte[]{}, 213), AwardDialog.this.getChildFragmentManager(), new RewardAdCallback());
            }
        });
        // The banner's result goes to AwardResultHandler; mask 8 leaves the null fourth argument
        // to its default.
        AdHelper.showBanner(AdHelper.INSTANCE, StringDecoderA.decode(new byte[]{}, 167), getBinding().adContainer, this, null, AwardResultHandler.INSTANCE, 8, null);
    }

    @Override
    public void onDestroyView() {
        // Stops the close view's timer when the view is torn down.
        getBinding().closeView.cancelTimer();
        super.onDestroyView();
        clearViewCache();
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        /** The dialog for a coin prize of the given amount (the lottery's RewardDialog). */
        public final AwardDialog create(float amount) {
            Bundle bundle = new Bundle();
            // Stored under the same key that onActivityCreated reads; no mode is stored, so these
            // dialogs start in mode 1.
            bundle.putFloat(StringDecoderB.decode(new byte[]{}, 144), amount);
            AwardDialog dialog = new AwardDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}

/*
 * Shows a full-screen dialog offering a multiplied gold award, reading the base gold from its
 * arguments and the multiplier from PriceConfig. A countdown runs first and then reveals the close
 * control. The confirm button asks AdHelper to show an ad, and the ShareResult that comes back
 * passes through forwardEvent into dispatchEvent, which tracks, updates the gold, closes with
 * result code -2, or reports an error. The countdown subscription lives in a CompositeDisposable
 * that startCountdown creates on demand and onDestroyView disposes and clears, so no tick reaches
 * a released binding.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.resources.StringResources;
import app.ad.AdHelper;
import app.analytics.AwardTracker;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.lib_common.databinding.DialogMoreGoldBinding;
import app.util.AwardLayoutHelper;
import app.util.AwardState;
import app.util.AwardStateManager;
import app.util.ErrorHelper;
import app.util.TextFormatter;
import app.util.TextStyler;
import app.widget.ButtonEffects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import ads.ShareResult;
import app.util.ScreenUtils;
import org.jetbrains.anko.DimensionsKt;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AwardDialogFragment extends BaseBindingDialog<DialogMoreGoldBinding> {
    public static final Factory companion = new Factory(null);

    /**
     * Stays 1 until onActivityCreated replaces it with PriceConfig's multiple, and dispatchEvent
     * reuses it later to show the multiplied gold.
     */
    public int multiplier = 1;
    /**
     * Set in onActivityCreated and left at 0 when the dialog has no arguments or the key is
     * absent.
     */
    public float baseGold;
    /**
     * Built from HelperFactory.instance on the first getHelper call, which comes from the confirm
     * button's first layout.
     */
    public final Lazy helper = LazyKt.lazy(HelperFactory.instance);
    /**
     * Null until the first countdown and reset to null in onDestroyView, so a later startCountdown
     * builds a fresh container.
     */
    public CompositeDisposable disposables;
    public HashMap viewCache;

    // Decodes two strings at class load; the results are not used.
    static {
        StringDecoderA.decode(new byte[]{}, 85);
        StringDecoderB.decode(new byte[]{}, 243);
    }

    public final AwardLayoutHelper getHelper() {
        return (AwardLayoutHelper) helper.getValue();
    }

    @Override
    public DialogMoreGoldBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogMoreGoldBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * The state's ordinal goes through a SwitchMaps table, so only the two mapped states are
     * tracked and any other state reports nothing.
     */
    public final void reportState(AwardState awardState) {
        switch (SwitchMaps.awardStateMap[awardState.ordinal()]) {
            case 1:
                AwardTracker.INSTANCE.trackShown();
                return;
            case 2:
                AwardTracker.INSTANCE.trackSkipped();
                return;
            default:
                return;
        }
    }

    public final void showGold(float gold) {
        binding().goldView.setGoldNum(gold);
    }

    /**
     * A zero duration returns before any container or subscription is created.
     */
    public final void startCountdown(final long seconds) {
        if (seconds == 0) {
            return;
        }
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        CompositeDisposable composite = this.disposables;
        if (composite != null) {
            // Emits 0 through seconds-1, the first one immediately and then one per second, and
            // delivers them on the main thread so CountdownStep can touch views.
            Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // Adding the subscription to the container lets onDestroyView stop ticks that would
            // otherwise update views that no longer exist.
            composite.add(ticks.subscribe(new CountdownStep(seconds)::invoke));
        }
    }

    /**
     * Called with each ad result; which branch runs depends on the result's entry in a SwitchMaps
     * table.
     */
    public final void dispatchEvent(ShareResult shareResult) {
        switch (SwitchMaps.shareResultMap[shareResult.ordinal()]) {
            case 1:
                AwardStateManager awardStateManager = AwardStateManager.INSTANCE;
                // The state is refreshed before currentState is read, so claim tracking sees the
                // state after the ad.
                awardStateManager.refresh();
                switch (SwitchMaps.awardStateMapC[awardStateManager.currentState().ordinal()]) {
                    case 1:
                        AwardTracker.INSTANCE.trackClaim();
                        return;
                    default:
                        return;
                }
            case 2:
                // For example, a baseGold of 50 and a multiplier of 3 show 150.
                showGold(baseGold * multiplier);
                break;
            case 3:
                // Uses the same result code -2 and dismissal as the close view; allowing state
                // loss lets the dismissal go through even if state was already saved.
                setResultCode(-2);
                dismissAllowingStateLoss();
                break;
            case 4:
                String message = getString(StringResources.get_award_err);
                ErrorHelper.show$default(ErrorHelper.INSTANCE, message, binding().confirmButton, false, 4, null);
                // The click handler disabled the button, so this branch lets the user try again.
                binding().confirmButton.setEnabled(true);
                break;
        }
    }

    public static final void forwardEvent(AwardDialogFragment dialog, ShareResult shareResult) {
        dialog.dispatchEvent(shareResult);
    }

    public static final AwardLayoutHelper helperOf(AwardDialogFragment dialog) {
        return dialog.getHelper();
    }

    @Override
    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewTreeLifecycleOwner.set(binding().goldView, this);
        Bundle arguments = getArguments();
        // The base amount must be read here, before the price and gold texts below are built from
        // it.
        baseGold = arguments != null ? arguments.getFloat(StringDecoderA.decode(new byte[]{}, 95), 0.0f) : 0.0f;
        // Four seconds show 3, 2 and 1, and the final tick reveals the close view. Ticks arrive on
        // the main thread, so hiding the close view on the next line still happens before the
        // first tick.
        startCountdown(4L);
        reportState(AwardStateManager.INSTANCE.currentState());
        binding().closeView.setVisibility(View.GONE);
        binding().closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                AwardDialogFragment.this.setResultCode(-2);
                AwardDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        PriceConfig priceConfig = PriceConfig.INSTANCE;
        // Read before the price text so the text and later results use the same multiple.
        multiplier = priceConfig.getMultiple();
        binding().multiplierText.setText("" + multiplier);
        // For example, with baseGold 50 and a multiple of 3 this formats 150.
        String formatPrice = priceConfig.format(baseGold * multiplier);
        // Only the formatted price part of the text gets the size 48 and parsed colour styling.
        binding().priceText.setText(TextStyler.INSTANCE.style(StringDecoderA.decode(new byte[]{}, 91) + formatPrice + "", formatPrice, 48, Color.parseColor(StringDecoderB.decode(new byte[]{}, 119)), false));
        // Float concatenation prints the raw value, so 50 shows as 50.0.
        binding().goldText.setText(StringDecoderA.decode(new byte[]{}, 188) + baseGold + "");
        // Starts at the base amount; one dispatchEvent branch later replaces it with the
        // multiplied amount.
        showGold(baseGold);
        binding().confirmButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing the listener makes placement run once, on the first layout, when the
                // button width is known.
                view.removeOnLayoutChangeListener(this);
                // Half the button width minus 40dp; for example, a 600px button at density 2 gives
                // 300 - 80 = 220px.
                int offsetX = (AwardDialogFragment.this.binding().confirmButton.getWidth() / 2) - DimensionsKt.dip(AwardDialogFragment.this.requireActivity(), 40);
                int offsetY = DimensionsKt.dip(AwardDialogFragment.this.requireActivity(), 10);
                // Mask 16 makes the helper's default apply to the float parameter instead of the
                // 0.0f passed here.
                AwardLayoutHelper.placeButton$default(AwardDialogFragment.helperOf(AwardDialogFragment.this), AwardDialogFragment.this.binding().root, AwardDialogFragment.this.binding().confirmButton, offsetX, offsetY, 0.0f, 16, null);
            }
        });
        binding().confirmButton.setText(TextFormatter.INSTANCE.format(getString(StringResources.libcommon_dialog_award_tx)));
        // Tied to the view's lifecycle owner; mask 14 leaves both floats and the duration at their
        // defaults.
        ButtonEffects.applyEffect$default(binding().confirmButton, getViewLifecycleOwner(), 0.0f, 0.0f, 0L, 14, null);
        binding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Disabled to stop repeated taps while the ad runs; only the error branch of
                // dispatchEvent enables it again.
                AwardDialogFragment.this.binding().confirmButton.setEnabled(false);
                AwardStateManager awardStateManager = AwardStateManager.INSTANCE;
                switch (SwitchMaps.awardStateMapB[awardStateManager.currentState().ordinal()]) {
                    case 1:
                        AwardTracker.INSTANCE.trackClickStart();
                        break;
                    case 2:
                        AwardTracker.INSTANCE.trackClickEnd();
                        break;
                }
                AdHelper adHelper = AdHelper.INSTANCE;
                String adKey = StringDecoderA.decode(new byte[]{}, 68);
                FragmentManager childFragmentManager = AwardDialogFragment.this.getChildFragmentManager();
                // The ad goes through the child fragment manager, and its callback hands each
                // result to dispatchEvent through forwardEvent.
                adHelper.show(adKey, childFragmentManager, new Function1<ShareResult, Unit>() {
                    @Override
                    public Unit invoke(ShareResult shareResult) {
                        onResult(shareResult);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(ShareResult shareResult) {
                        AwardDialogFragment.forwardEvent(AwardDialogFragment.this, shareResult);
                    }
                });
            }
        });
        // The banner goes into adContainer, and ResultHandler.instance receives its results.
        AdHelper.showBanner(AdHelper.INSTANCE, StringDecoderA.decode(new byte[]{}, 95), binding().adContainer, this, null, ResultHandler.instance, 8, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable composite = this.disposables;
        if (composite != null) {
            composite.dispose();
        }
        // Cleared so that a later startCountdown creates a new container instead of reusing a
        // disposed one.
        this.disposables = null;
        clearCache();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Each step is guarded because getDialog or getWindow can return null; when both exist the
        // window is sized to the full screen.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            ScreenUtils screenUtils = ScreenUtils.INSTANCE;
            window.setLayout(screenUtils.getScreenWidth(), screenUtils.getScreenHeight());
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            WindowManager.LayoutParams attributes = window2 != null ? window2.getAttributes() : null;
            if (attributes != null) {
                // The gravity is written into the window's own attributes object.
                attributes.gravity = Gravity.TOP;
            }
        }
    }

    /**
     * create stores the gold in the argument bundle, which onActivityCreated reads back.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final AwardDialogFragment create(float gold) {
            Bundle bundle = new Bundle();
            bundle.putFloat(StringDecoderB.decode(new byte[]{}, 36), gold);
            AwardDialogFragment dialog = new AwardDialogFragment();
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    /**
     * Keeps the total so each tick can work out the remaining seconds.
     */
    public final class CountdownStep extends Lambda<Unit> implements Function1<Long, Unit> {
        private final long total;

        CountdownStep(long total) {
            super(1);
            this.total = total;
        }

        @Override
        public Unit invoke(Long tick) {
            onTick(tick.longValue());
            return Unit.INSTANCE;
        }

        // Shows the seconds left; on the last tick clears the text and reveals the close view.
        public final void onTick(long tick) {
            TextView countdownView = AwardDialogFragment.this.binding().countdownView;
            // With total 4, ticks 0 to 3 give 3, 2, 1 and then 0, and at tick 3 the branch below
            // clears that text at once.
            countdownView.setText(String.valueOf((total - tick) - 1));
            if (tick == total - 1) {
                countdownView.setEnabled(true);
                countdownView.setText("");
                AwardDialogFragment.this.binding().closeView.setVisibility(View.VISIBLE);
            }
        }
    }
}

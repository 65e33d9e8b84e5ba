/*
 * Runs a scratch-card screen whose state lives in an activity-scoped ScratchViewModel. setupViews
 * binds that model, turns its LiveData into marquee text, rewarded ads and three kinds of dialog,
 * and wires a throttled scratch button that loads a Lottie composition, picks an image-assets
 * folder by theme index and plays it. ScratchAnimatorListener disables the button while the
 * animation runs and rewinds it when it ends. Dialog callbacks replay the coin entry animation and
 * call updateScratchState, which animates the shown value from targetValue to the configured base
 * through spinAnimator. When the switch turns autoPlay on, the end of the entry animation and some
 * dialog closes click the scratch button again.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding4.view.RxView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import com.airbnb.lottie.LottieComposition;
import lib.anim.core.LottieHelper;
import lib.remote.anim.load.task.LottieLoader;
import lib.remote.anim.load.task.LottieRequest;
import app.ad.AdHelper;
import lib.reward.app.common.base.BaseMvvmFragment;
import lib.reward.app.common.base.BaseViewModel;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import app.dialog.AwardDialog;
import app.dialog.AwardDialogFragment;
import lib.reward.app.common.dialog.AwardInfo;
import app.dialog.BonusDialog;
import lib.reward.app.common.dialog.CoinDialog;
import app.dialog.DialogHelper;
import app.widget.ButtonEffects;
import com.app.core.common.network.NetworkChecker;
import app.analytics.AwardTracker;
import lib.reward.app.common.util.AwardAnimator;
import app.util.AwardLayoutHelper;
import lib.reward.app.common.util.AwardNavigator;
import app.util.AwardState;
import app.util.AwardStateManager;
import app.util.ErrorHelper;
import lib.reward.app.common.util.spin.SpinAnimator;
import lib.reward.app.common.util.spin.SpinAnimatorFactory;
import lib.reward.app.common.util.spin.SpinData;
import lib.reward.app.common.util.spin.SpinKey;
import lib.reward.app.common.widget.card.CardHost;
import lib.reward.app.common.widget.card.CardView;
import lib.reward.app.data.viewmodel.ScratchViewModel;
import lib.reward.app.scratchers.R;
import lib.reward.app.scratchers.databinding.FragmentScratchersBinding;
import lib.reward.app.scratchers.databinding.ScratchersContentBinding;
import lib.sdk.ads.core.api.reward.event.AdEvent;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.DimensionsKt;

/**
 * Registers the fragment with ARouter under this path, so other code can build it by path instead
 * of by class.
 */
@Route(path = "/scratchers/pages/home")
public final class ScratchersFragment extends BaseMvvmFragment<FragmentScratchersBinding> {

    /**
     * Only ever cleared by _$_clearFindViewByIdCache. While it is null, the clear is skipped.
     */
    public HashMap viewCache;
    /**
     * Each of these lazies runs its initializer on the first call to the matching getter, and
     * later calls reuse the result.
     */
    public final Lazy layoutHelper$delegate = LazyKt.lazy(LayoutHelperInitializer.INSTANCE);
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this));
    public final Lazy dialogHelper$delegate = LazyKt.lazy(new DialogHelperInitializer(this));
    /**
     * Mirrors the auto-play switch. EntryAnimationListener.onEnd and AwardDialogCallback read it
     * to decide whether to press the scratch button again.
     */
    public boolean autoPlay;
    /**
     * Created and attached in setupViews, and null before that. Each use goes through getCardView,
     * which may also return null.
     */
    public CardHost cardHost;
    /**
     * Null until setupViews creates it. While it is null, setTargetValue stores the new value but
     * plays no animation.
     */
    public SpinAnimator spinAnimator;
    /**
     * The last target passed to setTargetValue, used as the starting point of the next value
     * animation. It starts at 0.0f.
     */
    public float targetValue;
    /**
     * One shared listener, added to scratchAnimation in setupViews, so every play of the scratch
     * animation goes through it.
     */
    public final Animator.AnimatorListener animatorListener = new ScratchAnimatorListener();
    /**
     * Holds the composition-load subscriptions started by scratch taps. It is cleared in
     * onDestroyView, which disposes any pending load so it can no longer touch the binding.
     */
    public final CompositeDisposable animationLoads = new CompositeDisposable();

    public final DialogHelper getDialogHelper() {
        return (DialogHelper) this.dialogHelper$delegate.getValue();
    }

    public final AwardLayoutHelper getLayoutHelper() {
        return (AwardLayoutHelper) this.layoutHelper$delegate.getValue();
    }

    /**
     * Resolved through ViewModelInitializer, which scopes the model to the activity, so the first
     * call must come after the fragment is attached.
     */
    public final ScratchViewModel getViewModel() {
        return (ScratchViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Checked on every accepted scratch tap. When it returns false, no composition is loaded and a
     * toast is shown instead.
     */
    public final boolean isNetworkAvailable() {
        return NetworkChecker.INSTANCE.isConnected();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public FragmentScratchersBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentScratchersBinding.inflate(inflater, container, false);
    }

    /**
     * The button's width is not known before layout, so positioning is deferred to
     * ButtonLayoutListener, which runs once after the first layout pass.
     */
    public final void setupButtonAnimation() {
        View scratchButton = getBinding().content.scratchButton;
        scratchButton.addOnLayoutChangeListener(new ButtonLayoutListener());
        ButtonEffects.applyEffect$default(scratchButton, this, 0.0f, 0.0f, 0L, 14, null);
    }

    /**
     * Makes the coin icon visible, then animates it inside rootLayout towards the card's target
     * view. When there is no card or card view, it passes null as the target.
     * EntryAnimationListener hides the coin again at the end.
     */
    public final void playEntryAnimation() {
        View coinView = getBinding().content.coinIcon;
        if (!(coinView.getVisibility() == View.VISIBLE)) {
            coinView.setVisibility(View.VISIBLE);
        }
        AwardAnimator awardAnimator = AwardAnimator.INSTANCE;
        ConstraintLayout rootLayout = getBinding().rootLayout;
        AppCompatImageView coinIcon = getBinding().content.coinIcon;
        CardHost cardHost = this.cardHost;
        CardView cardView;
        View targetView;
        if (cardHost != null && (cardView = cardHost.getCardView()) != null) {
            targetView = cardView.getTargetView();
        } else {
            targetView = null;
        }
        awardAnimator.animate(rootLayout, coinIcon, targetView, 4, new EntryAnimationListener());
    }

    /**
     * Triggered by CoinDialogObserver. Whatever result code the dialog returns, CoinDialogCallback
     * replays the entry animation and refreshes the shown value.
     */
    public final void showCoinDialog(float value) {
        DialogHelper dialogHelper = getDialogHelper();
        CoinDialog dialog = CoinDialog.Companion.newInstance(value);
        FragmentManager fragmentManager = getParentFragmentManager();
        dialogHelper.showDialog(dialog, fragmentManager, StringDecoderA.decode(new byte[]{}, 26), new CoinDialogCallback(this));
    }

    /**
     * Triggered by AwardFragmentObserver. It works like showCoinDialog, with the same follow-up
     * through AwardFragmentCallback.
     */
    public final void showAwardFragment(float value) {
        DialogHelper dialogHelper = getDialogHelper();
        AwardDialogFragment dialog = AwardDialogFragment.companion.create(value);
        FragmentManager fragmentManager = getParentFragmentManager();
        dialogHelper.showDialog(dialog, fragmentManager, StringDecoderA.decode(new byte[]{}, 157), new AwardFragmentCallback(this));
    }

    /**
     * The dialog itself is built from the fixed argument 5. The observed value only travels into
     * AwardDialogCallback, which hands it to the bonus dialog on result -1.
     */
    public final void showAwardDialog(float value) {
        DialogHelper dialogHelper = getDialogHelper();
        AwardDialog dialog = AwardDialog.companion.newInstance(5);
        FragmentManager fragmentManager = getParentFragmentManager();
        dialogHelper.showDialog(dialog, fragmentManager, StringDecoderB.decode(new byte[]{}, 131), new AwardDialogCallback(this, value));
    }

    /**
     * Animates from the current targetValue to the configured base, then calls AwardNavigator. For
     * example, with targetValue 0 and base 12.5 it animates 0 to 12.5 and stores 12.5; a second
     * call animates 12.5 to 12.5.
     */
    public final void updateScratchState() {
        setTargetValue(this.targetValue, PriceConfig.Companion.get().getBase());
        AwardNavigator.INSTANCE.show(requireContext());
    }

    /**
     * Stores the new target before animating, so the next call starts from it even when
     * spinAnimator was still null and nothing was animated. Each animation on coinIcon lasts 1000
     * ms.
     */
    public final void setTargetValue(float from, float to) {
        this.targetValue = to;
        SpinAnimator animator = this.spinAnimator;
        if (animator != null) {
            AppCompatImageView coinIcon = getBinding().content.coinIcon;
            animator.animate(coinIcon, 1000L, from, to);
        }
    }

    @Override
    public BaseViewModel provideViewModel() {
        return getViewModel();
    }

    @Override
    public void setupViews() {
        AwardStateManager.INSTANCE.setState(AwardState.DEFAULT);
        AwardTracker.INSTANCE.trackPageView();
        ScratchersContentBinding content = getBinding().content;
        content.bindViewModel(getViewModel());
        getViewModel().getMessages().observe(this, new MessagesObserver(this));
        // The local variable has just been assigned a new object, so each cardHost != null check
        // in this method passes. Only getCardView can still yield null.
        CardHost cardHost = new CardHost();
        this.cardHost = cardHost;
        if (cardHost != null) {
            Context context = requireContext();
            FrameLayout adContainer = getBinding().adContainer;
            cardHost.attach(context, adContainer);
        }
        // The observer ignores each value it receives.
        getViewModel().getAwardEvent().observe(this, AwardEventObserver.INSTANCE);
        getViewModel().getAwardInfo().observe(this, new AwardInfoObserver(this));
        getViewModel().getAwardDialogValue().observe(this, new AwardDialogObserver(this));
        getViewModel().getAwardFragmentValue().observe(this, new AwardFragmentObserver(this));
        getViewModel().getCoinDialogValue().observe(this, new CoinDialogObserver(this));
        getBinding().content.autoSwitch.setOnCheckedChangeListener(new AutoPlaySwitchListener(this));
        // The factory hands SpinDataCallback a LiveData of spin results, and the callback writes
        // successful amounts into the card view.
        spinAnimator = new SpinAnimatorFactory().create(this, SpinKey.WITHDRAW, new SpinDataCallback(this));
        getBinding().content.scratchAnimation.addAnimatorListener(this.animatorListener);
        AppCompatImageButton scratchButton = getBinding().content.scratchButton;
        // throttleFirst keeps a tap and drops any other tap within one second of it. Taps at 0 s,
        // 0.4 s and 1.2 s let through the first and the third.
        Observable<Unit> clicks = RxView.clicks(scratchButton).throttleFirst(1L, TimeUnit.SECONDS);
        // Errors go to onErrorMissing and completion does nothing. Each tap that passes the
        // throttle runs the function below.
        SubscribersKt.subscribeBy(clicks, ScratchersFragment::onErrorMissing, () -> Unit.INSTANCE, new Function1<Unit, Unit>() {

            @Override
            public Unit invoke(Unit click) {
                if (ScratchersFragment.this.isNetworkAvailable()) {
                    // A new loader is built for each accepted tap, so every scratch starts its own
                    // load.
                    LottieLoader lottieLoader = new LottieLoader(new LottieRequest(StringDecoderA.decode(new byte[]{}, 130), StringDecoderB.decode(new byte[]{}, 194)));
                    // Results are moved to the main thread because the success handler touches
                    // views.
                    Observable<LottieComposition> compositions = lottieLoader.observeOn(AndroidSchedulers.mainThread());
                    // Load failures end up in showNetworkError. The subscription is kept in
                    // animationLoads so onDestroyView can dispose it.
                    ScratchersFragment.this.animationLoads.add(SubscribersKt.subscribeBy(compositions, ScratchersFragment.this::showNetworkError, () -> Unit.INSTANCE, new Function1<LottieComposition, Unit>() {

                        @Override
                        public Unit invoke(LottieComposition composition) {
                            LottieAnimationView animationView;
                            String assetsFolder;
                            AwardTracker.INSTANCE.trackLoaded();
                            LottieHelper.init(ScratchersFragment.this.requireContext());
                            // the image assets folder depends on the selected theme
                            int themeIndex = ScratchersFragment.this.getViewModel().getThemeIndex();
                            if (themeIndex != 0) {
                                if (themeIndex != 1) {
                                    if (themeIndex != 2) {
                                        if (themeIndex != 3) {
                                            if (themeIndex == 4) {
                                                animationView = ScratchersFragment.this.getBinding().content.scratchAnimation;
                                                assetsFolder = StringDecoderA.decode(new byte[]{}, 225);
                                                animationView.setImageAssetsFolder(assetsFolder);
                                            }
                                        } else {
                                            animationView = ScratchersFragment.this.getBinding().content.scratchAnimation;
                                            assetsFolder = StringDecoderB.decode(new byte[]{}, 66);
                                            animationView.setImageAssetsFolder(assetsFolder);
                                        }
                                    } else {
                                        animationView = ScratchersFragment.this.getBinding().content.scratchAnimation;
                                        assetsFolder = StringDecoderB.decode(new byte[]{}, 166);
                                        animationView.setImageAssetsFolder(assetsFolder);
                                    }
                                } else {
                                    animationView = ScratchersFragment.this.getBinding().content.scratchAnimation;
                                    assetsFolder = StringDecoderB.decode(new byte[]{}, 107);
                                    animationView.setImageAssetsFolder(assetsFolder);
                                }
                            } else {
                                animationView = ScratchersFragment.this.getBinding().content.scratchAnimation;
                                assetsFolder = StringDecoderB.decode(new byte[]{}, 18);
                                animationView.setImageAssetsFolder(assetsFolder);
                            }
                            // The folder is set before the composition so the animation's images
                            // are looked up in the folder chosen for the theme. Starting playback
                            // fires onAnimationStart, which disables the button.
                            ScratchersFragment.this.getBinding().content.scratchAnimation.setComposition(composition);
                            ScratchersFragment.this.getBinding().content.scratchAnimation.playAnimation();
                            return Unit.INSTANCE;
                        }
                    }));
                    return Unit.INSTANCE;
                }
                // Offline path: the tap only shows this toast, and no load is started.
                Toast.makeText(ScratchersFragment.this.requireContext(), ScratchersFragment.this.getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        });
        if (cardHost != null) {
            CardView cardView = cardHost.getCardView();
            if (cardView != null) {
                cardView.setGo2CornucopiaClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // Opens the routed destination, then finishes the hosting activity so this
                        // screen is not left under it.
                        ARouter.getInstance().build(StringDecoderB.decode(new byte[]{}, 242)).navigation();
                        ScratchersFragment.this.requireActivity().finish();
                    }
                });
            }
        }
        if (cardHost != null) {
            CardView cardView = cardHost.getCardView();
            if (cardView != null) {
                cardView.setWithdrawClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // The object returned for this route is used only when it is a
                        // DialogFragment. It then receives the configured base and multiplier as
                        // float arguments and is shown on the parent fragment manager. Any other
                        // result makes the click do nothing.
                        Object destination = ARouter.getInstance().build(StringDecoderB.decode(new byte[]{}, 206)).navigation();
                        if (destination != null && destination instanceof DialogFragment) {
                            Bundle bundle = new Bundle();
                            String baseKey = StringDecoderA.decode(new byte[]{}, 111);
                            PriceConfig.Companion priceConfig = PriceConfig.Companion;
                            bundle.putFloat(baseKey, priceConfig.get().getBase());
                            bundle.putFloat(StringDecoderA.decode(new byte[]{}, 196), priceConfig.get().getMultiplier());
                            DialogFragment dialogFragment = (DialogFragment) destination;
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(ScratchersFragment.this.getParentFragmentManager(), StringDecoderB.decode(new byte[]{}, 201));
                        }
                    }
                });
            }
        }
        if (cardHost != null) {
            CardView cardView = cardHost.getCardView();
            // The press effect can only be applied when the card view is also an Android View.
            if (cardView != null && cardView instanceof View) {
                ButtonEffects.applyEffect$default((View) cardView, getViewLifecycleOwner(), 0.0f, 0.0f, 0L, 14, null);
            }
        }
        // The button is positioned first, then updateScratchState plays the initial value
        // animation from 0 to the base.
        setupButtonAnimation();
        updateScratchState();
    }

    /** What a subscription with no error handler does with an error (RxKotlin's default). */
    static Unit onErrorMissing(Throwable error) {
        // When no global handler is installed, RxJavaPlugins passes the wrapped error to the
        // current thread's uncaught-exception handler.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    }

    /** A card animation that could not be loaded: the user is told of the network error and may tap again. */
    final Unit showNetworkError(Throwable error) {
        // Uses the same message as the offline toast in the click handler.
        Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes composition loads that are still pending so none of them calls setComposition
        // on a destroyed view.
        animationLoads.clear();
        _$_clearFindViewByIdCache();
    }

    /**
     * Captures no state, so a single shared instance is enough. It builds the layout helper on the
     * first getLayoutHelper call.
     */
    public static final class LayoutHelperInitializer extends Lambda<AwardLayoutHelper> implements Function0<AwardLayoutHelper> {
        public static final LayoutHelperInitializer INSTANCE = new LayoutHelperInitializer();

        LayoutHelperInitializer() {
            super(0);
        }

        @Override
        public final AwardLayoutHelper invoke() {
            return new AwardLayoutHelper();
        }
    }

    public static final class ViewModelInitializer extends Lambda<ScratchViewModel> implements Function0<ScratchViewModel> {
        final ScratchersFragment fragment;

        ViewModelInitializer(ScratchersFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ScratchViewModel invoke() {
            // Using the activity as the store owner makes every fragment of that activity share
            // one ScratchViewModel. NewInstanceFactory builds it with its no-argument constructor
            // the first time.
            return new ViewModelProvider(this.fragment.requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(ScratchViewModel.class);
        }
    }

    public static final class DialogHelperInitializer extends Lambda<DialogHelper> implements Function0<DialogHelper> {
        final ScratchersFragment fragment;

        DialogHelperInitializer(ScratchersFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final DialogHelper invoke() {
            // The helper is bound to this fragment when it is created, on the first
            // getDialogHelper call.
            return new DialogHelper(this.fragment);
        }
    }

    public final class ScratchAnimatorListener implements Animator.AnimatorListener {
        ScratchAnimatorListener() {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
            // Disabling the button for the whole animation blocks new scratches that the
            // one-second throttle alone would let through.
            AppCompatImageButton scratchButton = ScratchersFragment.this.getBinding().content.scratchButton;
            scratchButton.setEnabled(false);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            AppCompatImageButton scratchButton = ScratchersFragment.this.getBinding().content.scratchButton;
            scratchButton.setEnabled(true);
            ScratchViewModel viewModel = ScratchersFragment.this.getViewModel();
            // After the button is re-enabled, the view model resets it. The animation is then
            // cancelled and rewound to progress 0 so the next play starts from its first frame.
            viewModel.resetButton(scratchButton);
            ScratchersFragment.this.getBinding().content.scratchAnimation.cancelAnimation();
            LottieAnimationView animationView = ScratchersFragment.this.getBinding().content.scratchAnimation;
            animationView.setProgress(0.0f);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }
    }

    public final class ButtonLayoutListener implements View.OnLayoutChangeListener {
        ButtonLayoutListener() {
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Removes itself first so the positioning runs once and does not re-trigger on the
            // layout changes it causes.
            view.removeOnLayoutChangeListener(this);
            ImageButton scratchButton = ScratchersFragment.this.getBinding().content.scratchButton;
            int halfWidth = scratchButton.getWidth() / 2;
            FragmentActivity activity = ScratchersFragment.this.requireActivity();
            // Places buttonLayout half a button-width minus 40 dp across and 10 dp down. At a
            // density of 2 with a 300 px button: halfWidth 150, 40 dp is 80 px, so offsetX is 70
            // and offsetY is 20.
            int offsetX = halfWidth - DimensionsKt.dip(activity, 40);
            int offsetY = DimensionsKt.dip(activity, 10);
            AwardLayoutHelper.positionButton$default(ScratchersFragment.this.getLayoutHelper(), ScratchersFragment.this.getBinding().content.buttonLayout, ScratchersFragment.this.getBinding().content.scratchButton, offsetX, offsetY, 0.0f, 16, null);
        }
    }

    public final class EntryAnimationListener implements AwardAnimator.Listener {
        EntryAnimationListener() {
        }

        @Override
        public void onStart(Animator animator) {
        }

        @Override
        public void update(float progress) {
        }

        @Override
        public void onEnd(Animator animator) {
            ImageView coinIcon = ScratchersFragment.this.getBinding().content.coinIcon;
            // INVISIBLE hides the coin but keeps its space in the layout, so the content does not
            // shift. With autoPlay on, performClick goes through the same throttled click stream
            // as a real tap.
            coinIcon.setVisibility(View.INVISIBLE);
            if (ScratchersFragment.this.autoPlay) {
                ScratchersFragment.this.getBinding().content.scratchButton.performClick();
            }
        }
    }

    public static final class CoinDialogCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        final ScratchersFragment fragment;

        CoinDialogCallback(ScratchersFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(Integer code) {
            invoke(code.intValue());
            return Unit.INSTANCE;
        }

        /**
         * Ignores the result code. Any way the coin dialog closes leads to the entry animation and
         * a value refresh.
         */
        public final void invoke(int result) {
            this.fragment.playEntryAnimation();
            this.fragment.updateScratchState();
        }
    }

    public static final class AwardFragmentCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        final ScratchersFragment fragment;

        AwardFragmentCallback(ScratchersFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(Integer code) {
            invoke(code.intValue());
            return Unit.INSTANCE;
        }

        /**
         * Ignores the result code, just as CoinDialogCallback does.
         */
        public final void invoke(int result) {
            this.fragment.playEntryAnimation();
            this.fragment.updateScratchState();
        }
    }

    public static final class AwardDialogCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        final float value;
        final ScratchersFragment fragment;

        AwardDialogCallback(ScratchersFragment fragment, float value) {
            super(1);
            this.fragment = fragment;
            this.value = value;
        }

        @Override
        public Unit invoke(Integer code) {
            invoke(code.intValue());
            return Unit.INSTANCE;
        }

        /**
         * On -1 the bonus dialog opens with the carried value, and the refresh is left to
         * BonusDialogCallback. On any other code it may auto-press the button, then refreshes. For
         * example, code 0 with autoPlay on clicks the button and then calls updateScratchState.
         */
        public final void invoke(int result) {
            if (result == -1) {
                DialogHelper dialogHelper = this.fragment.getDialogHelper();
                BonusDialog dialog = BonusDialog.companion.newInstance(this.value);
                FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                dialogHelper.showDialog(dialog, fragmentManager, StringDecoderA.decode(new byte[]{}, 136), new BonusDialogCallback(this.fragment));
                return;
            }
            if (this.fragment.autoPlay) {
                this.fragment.getBinding().content.scratchButton.performClick();
            }
            this.fragment.updateScratchState();
        }

        public static final class BonusDialogCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
            final ScratchersFragment fragment;

            BonusDialogCallback(ScratchersFragment fragment) {
                super(1);
                this.fragment = fragment;
            }

            @Override
            public Unit invoke(Integer code) {
                invoke(code.intValue());
                return Unit.INSTANCE;
            }

            /**
             * Runs after the bonus dialog closes with any code and completes the refresh that was
             * skipped on the -1 path.
             */
            public final void invoke(int result) {
                this.fragment.playEntryAnimation();
                this.fragment.updateScratchState();
            }
        }
    }

    /**
     * Holds no state, so one shared instance is enough. It accepts each award event and does
     * nothing with it.
     */
    public static final class AwardEventObserver implements Observer<Object> {
        public static final AwardEventObserver INSTANCE = new AwardEventObserver();

        AwardEventObserver() {
        }

        @Override
        public final void onChanged(Object event) {
        }
    }

    static final class MessagesObserver implements Observer<ArrayList<String>> {
        final ScratchersFragment fragment;

        MessagesObserver(ScratchersFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(ArrayList<String> messages) {
            MarqueeView marqueeView = this.fragment.getBinding().content.marqueeView;
            MarqueeView.startWithMessages$default(marqueeView, messages, 0, 0, 6, null);
        }
    }

    static final class AwardInfoObserver implements Observer<AwardInfo> {
        final ScratchersFragment fragment;

        AwardInfoObserver(ScratchersFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Each award info value shows a rewarded ad. The value is captured so that the same award
         * is added when that ad reports REWARDED.
         */
        @Override
        public final void onChanged(final AwardInfo awardInfo) {
            AdHelper.INSTANCE.showAd(StringDecoderB.decode(new byte[]{}, 244), this.fragment.getChildFragmentManager(), new Function1<AdEvent, Unit>() {

                @Override
                public Unit invoke(AdEvent adEvent) {
                    // Only REWARDED and FAILED are handled. Any other ad event is ignored, so
                    // closing an ad without a reward adds nothing.
                    switch (adEvent) {
                        case REWARDED: {
                            ScratchViewModel viewModel = AwardInfoObserver.this.fragment.getViewModel();
                            viewModel.addAward(awardInfo);
                            break;
                        }
                        case FAILED: {
                            ErrorHelper errorHelper = ErrorHelper.INSTANCE;
                            String message = AwardInfoObserver.this.fragment.getString(R.string.get_award_err);
                            ErrorHelper.showError$default(errorHelper, message, null, false, 6, null);
                            break;
                        }
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    static final class AwardDialogObserver implements Observer<Float> {
        final ScratchersFragment fragment;

        AwardDialogObserver(ScratchersFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Float value) {
            // Unboxes the observed Float. A null value would throw here.
            this.fragment.showAwardDialog(value.floatValue());
        }
    }

    static final class AwardFragmentObserver implements Observer<Float> {
        final ScratchersFragment fragment;

        AwardFragmentObserver(ScratchersFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Float value) {
            this.fragment.showAwardFragment(value.floatValue());
        }
    }

    static final class CoinDialogObserver implements Observer<Float> {
        final ScratchersFragment fragment;

        CoinDialogObserver(ScratchersFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Float value) {
            this.fragment.showCoinDialog(value.floatValue());
        }
    }

    static final class AutoPlaySwitchListener implements CompoundButton.OnCheckedChangeListener {
        final ScratchersFragment fragment;

        AutoPlaySwitchListener(ScratchersFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onCheckedChanged(CompoundButton autoSwitch, boolean isChecked) {
            // Only stores the flag. Nothing is clicked now; later animation ends and dialog closes
            // read it.
            this.fragment.autoPlay = isChecked;
        }
    }

    public static final class SpinDataCallback extends Lambda<Unit> implements Function1<LiveData<SpinData>, Unit> {
        final ScratchersFragment fragment;

        SpinDataCallback(ScratchersFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(LiveData<SpinData> liveData) {
            // The fragment is the lifecycle owner, so updates stop when the fragment is destroyed.
            liveData.observe(this.fragment, new Observer<SpinData>() {

                @Override
                public final void onChanged(SpinData spinData) {
                    // Failed spin results are ignored, and the card keeps its previous text.
                    if (spinData.isSuccess()) {
                        CardHost cardHost = SpinDataCallback.this.fragment.cardHost;
                        if (cardHost != null) {
                            CardView cardView = cardHost.getCardView();
                            if (cardView != null) {
                                StringBuilder builder = new StringBuilder();
                                String money = spinData.getMoney();
                                // A null amount is replaced by the fallback text from
                                // StringDecoderA. A fixed suffix character is always appended
                                // before the text is set on the card.
                                cardView.setMoney(builder.append(money == null
                                        ? StringDecoderA.decode(new byte[]{}, 83) : money).append('\u5143')
                                        .toString());
                            }
                        }
                    }
                }
            });
            return Unit.INSTANCE;
        }
    }
}

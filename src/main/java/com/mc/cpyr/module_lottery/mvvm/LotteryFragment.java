/*
 * Runs the lottery wheel screen: it binds a LotteryViewModel shared at activity scope, shows award
 * items in a sideways grid, and turns each spin result into a wheel animation and then a prize
 * dialog. A tap on the spin button is throttled to one per second and blocked when offline, and it
 * calls the view model's spin. The result arrives through resultLiveData, is kept in awardResult,
 * and rotates the coin icon to a fixed angle for each prize code. When the wheel animator reports
 * a spin end, the stored result opens a cash, award or reward dialog, or on the fifth spin a
 * reward ad first. Dialog callbacks animate the balance, play a reveal animation and, in auto
 * mode, press the spin button again, which closes the loop.
 */
package com.mc.cpyr.module_lottery.mvvm;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.core.Observable;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;

import ads.ShareResult;
import app.ad.AdHelper;
import com.app.core.common.base.BaseMvvmFragment;
import com.app.core.common.base.BaseViewModel;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import app.dialog.AwardDialog;
import app.dialog.AwardDialogFragment;
import app.dialog.BonusDialog;
import app.dialog.DialogHelper;
import app.widget.ButtonEffects;
import app.util.AwardState;
import app.util.AwardStateManager;
import com.app.core.common.helper.BalanceHelper;
import app.util.ErrorHelper;
import com.app.core.common.helper.RevealAnimator;
import com.app.core.common.helper.spin.SpinAnimator;
import com.app.core.common.helper.spin.SpinAnimatorFactory;
import com.app.core.common.helper.spin.SpinKind;
import com.app.core.common.helper.spin.SpinResult;
import com.app.core.common.navigation.NavigationHelper;
import com.app.core.common.network.NetworkChecker;
import app.analytics.AwardTracker;
import com.app.core.common.widget.card.CardHost;
import com.app.core.common.widget.card.CardView;
import com.app.core.lottery.R;
import com.app.core.lottery.databinding.LotteryBinding;
import com.app.core.lottery.ui.model.LotteryState;
import com.app.core.lottery.ui.view.adapter.AwardAdapter;
import com.app.core.lottery.ui.viewmodel.LotteryViewModel;
import com.net.base.api.result.ApiResult;
import app.core.log.DebugLogger;
import com.toolkit.util.android.ui.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 抽奖主页面
 * 支持多奖项抽奖、自动抽奖、转盘动画、广告展示等功能
 */
@Route(path = "/lottery/dial")
public final class LotteryFragment extends BaseMvvmFragment<LotteryBinding> {

    /**
     * Built on the first getDialogHelper call, with this fragment passed to the DialogHelper.
     */
    public final Lazy dialogHelperLazy;
    /**
     * Last balance shown. updateBalance animates from this value to the new one and then stores
     * the new one.
     */
    public float balance;
    /**
     * Counts spin starts reported by the wheel animator. The spin-end handler resets it to 0 once
     * it equals 5.
     */
    public int cycleCount;
    /**
     * Rotates the coin icon and reports start and end events to SpinEventCallback. It is cleared
     * in onDestroyView, after which rotateView does nothing.
     */
    public SpinAnimator spinAnimator;
    public AwardAdapter adapter;
    /**
     * Items behind the grid. Both the state and the award observers replace it, and item clicks
     * index into it by adapter position.
     */
    public List<LotteryState.AwardItem> awards = new ArrayList();
    /**
     * Balance-kind animator whose events go to BalanceEventCallback. updateBalance uses it on the
     * pointer view.
     */
    public SpinAnimator rotateAnimator;
    /**
     * Latest spin result from the view model. It is held until the wheel stops or the reward ad
     * pays out, then dispatched by its code.
     */
    public ApiResult<?> awardResult;
    /**
     * Resolved on the first getViewModel call against the host activity, so the same instance is
     * shared within that activity and outlives this fragment's view.
     */
    public final Lazy viewModelLazy;
    /**
     * Created in setupViews and null before that, so every use checks it first.
     */
    public CardHost cardHost;
    public HashMap cachedViews;
    /**
     * Resting angle of the coin icon after the last spin, kept below one full turn. The next spin
     * animates from here.
     */
    public float rotationAngle;

    public static final class Holder {
    }

    public LotteryFragment() {
        this.dialogHelperLazy = LazyKt.lazy(new DialogHelperFactory());
        this.viewModelLazy = LazyKt.lazy(new ViewModelFactory());
    }

    //-----------------------------------------------------
    //  Lifecycle Callbacks
    //-----------------------------------------------------

    @Override
    public void setupViews() {
        // Each view setup records a page view and puts the award state back to IDLE before the
        // view model is bound to the layout.
        AwardTracker.INSTANCE.trackPageView();
        AwardStateManager.INSTANCE.setState(AwardState.IDLE);
        getBinding().setViewModel(getViewModel());

        // bindObservers reads cardHost for the card listeners. If it runs before this line, those
        // listeners are skipped.
        CardHost newCardHost = new CardHost();
        this.cardHost = newCardHost;
        newCardHost.attach(requireContext(), getBinding().cardLayout);
    }

    @Override
    public BaseViewModel provideViewModel() {
        return getViewModel();
    }

    @Override
    public void bindObservers() {
        super.bindObservers();

        // LiveData hands its latest value to observers registered later, so state loaded here
        // still reaches the observers added below.
        getViewModel().load();
        loadBannerAd();

        // Both animators come from the same factory. The wheel kind reports spin start and end,
        // and the balance kind reports money updates.
        spinAnimator = new SpinAnimatorFactory().create(this, SpinKind.WHEEL, new SpinEventCallback());
        rotateAnimator = new SpinAnimatorFactory().create(this, SpinKind.BALANCE, new BalanceEventCallback());

        CardHost host = this.cardHost;
        if (host != null) {
            CardView view = host.getCardView();
            if (view != null) {
                view.setGo2CornucopiaClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AwardTracker.INSTANCE.trackGoClick();

                        // When hosted by LotteryActivity, the home route is opened and this
                        // activity is finished. From any other host the target screen is opened on
                        // top.
                        if (requireActivity() instanceof LotteryActivity) {
                            navigateToHomeAndFinish();
                        } else {
                            NavigationHelper.INSTANCE.openCornucopia();
                        }
                    }
                });
            }
        }

        if (host != null) {
            CardView view = host.getCardView();
            if (view != null) {
                view.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The route resolves to an object. Only a DialogFragment is used, and null
                        // or any other type makes the click do nothing.
                        Object destination = ARouter.getInstance()
                                .build(f.d.d.a.a.a.a(new byte[]{}, 89))
                                .navigation();

                        if (destination != null && destination instanceof DialogFragment) {
                            Bundle args = new Bundle();
                            // Passes the current balance and a fixed 100.0f as float arguments
                            // under keys returned by the helper calls.
                            args.putFloat(f.d.d.a.a.a.a(new byte[]{}, 142), PriceConfig.companion.get().getBalance());
                            args.putFloat(f.d.d.a.a.b.a(new byte[]{}, 97), 100.0f);

                            ((DialogFragment) destination).setArguments(args);
                            ((DialogFragment) destination).show(getParentFragmentManager(), f.d.d.a.a.b.a(new byte[]{}, 23));
                        }
                    }
                });
            }
        }

        if (host != null) {
            CardView view = host.getCardView();
            if (view != null && view instanceof View) {
                ButtonEffects.applyEffect((View) view, getViewLifecycleOwner(), 0.0f, 0.0f, 0L, 14, null);
            }
        }

        // Each state emission updates the remaining-count view and the auto switch, overwrites
        // awards and rebuilds the grid with a new adapter.
        getViewModel().stateLiveData().observe(this, new Observer<LotteryState>() {
            @Override
            public final void onChanged(LotteryState state) {
                getBinding().content.residueView.setAutoNum(state.getAutoNum());
                getBinding().content.residueView.setAutoLottery(state.isAutoLottery());
                awards = state.getAwards();
                setupRecyclerView(state.getAwards());
            }
        });

        // Updates only the remaining-count display and leaves the grid alone.
        getViewModel().autoNumLiveData().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer autoNum) {
                getBinding().content.residueView.setAutoNum(autoNum);
            }
        });

        // Swaps the list into the existing adapter instead of rebuilding it. Before the first
        // state emission there is no adapter, so only awards changes.
        getViewModel().awardsLiveData().observe(this, new Observer<List<LotteryState.AwardItem>>() {
            @Override
            public final void onChanged(List<LotteryState.AwardItem> list) {
                awards = list;
                if (adapter != null) {
                    adapter.setList(list);
                }
            }
        });

        // The result is stored before rotating because the spin-end handler reads awardResult when
        // the animation finishes.
        getViewModel().resultLiveData().observe(this, new Observer<ApiResult<?>>() {
            @Override
            public final void onChanged(ApiResult<?> result) {
                obtainLogger().log(f.d.d.a.a.a.a(new byte[]{}, 170) + result.getCode());
                awardResult = result;
                rotateToPrize(result.getCode(), getBinding().content.coinIcon);
            }
        });

        getBinding().content.residueView.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The flag is written into the current state object in place. With no state yet,
                // only saveState runs.
                LotteryState state = getViewModel().stateLiveData().getValue();
                if (state != null) {
                    state.setAutoLottery(isChecked);
                }
                getViewModel().saveState();
            }
        });

        AppCompatImageView spinButton = getBinding().content.spinButton;
        // throttleFirst passes the first tap and drops any others in the following second, so a
        // double tap starts one spin. performClick calls from auto mode go through the same
        // stream.
        Observable<Unit> clicks = RxView.clicks(spinButton).throttleFirst(1L, TimeUnit.SECONDS);
        clicks.subscribe(new ClickCallback()::invoke);

        // Any balance change in PriceConfig, from any source, animates the pointer and refreshes
        // BalanceHelper.
        PriceConfig.companion.get().balanceData().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(Float newBalance) {
                refreshBalance();
            }
        });
    }

    //-----------------------------------------------------
    //  View Binding
    //-----------------------------------------------------

    @Override
    public LotteryBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LotteryBinding.inflate(inflater, container, false);
    }

    //-----------------------------------------------------
    //  Ad Loading
    //-----------------------------------------------------

    public final void loadBannerAd() {
        // Banner results go to the shared no-op callback and are ignored.
        AdHelper.showBanner$default(AdHelper.INSTANCE, f.d.d.a.a.a.a(new byte[]{}, 115),
                getBinding().content.adContainer, this, null, EmptyResultCallback.INSTANCE, 8, null);
    }

    /**
     * Wraps the caller's handler so the ad helper gets a Function1 that forwards each ShareResult
     * unchanged.
     */
    public final void showRewardAd(Function1<? super ShareResult, Unit> callback) {
        AdHelper.INSTANCE.loadRewardAd(f.d.d.a.a.b.a(new byte[]{}, 128), getChildFragmentManager(),
                new ForwardingResultCallback(callback));
    }

    //-----------------------------------------------------
    //  Dialogs
    //-----------------------------------------------------

    public final DialogHelper getDialogHelper() {
        return (DialogHelper) dialogHelperLazy.getValue();
    }

    /**
     * Path for prize code 25. When the dialog reports back, RewardCallback reveals the card and
     * refreshes the balance.
     */
    public final void showRewardDialog(float amount) {
        DialogHelper dialogHelper = getDialogHelper();
        com.mc.cpyr.lib_common.dialog.vest.AwardDialog dialog = com.mc.cpyr.lib_common.dialog.vest.AwardDialog.companion.create(amount);
        FragmentManager fm = getParentFragmentManager();
        dialogHelper.show(dialog, fm, f.d.d.a.a.a.a(new byte[]{}, 235), new RewardCallback());
    }

    /**
     * Path for prize code 60. It ends the same way through CashCallback.
     */
    public final void showCashDialog(float amount) {
        DialogHelper dialogHelper = getDialogHelper();
        AwardDialogFragment dialog = AwardDialogFragment.companion.create(amount);
        FragmentManager fm = getParentFragmentManager();
        dialogHelper.show(dialog, fm, f.d.d.a.a.a.a(new byte[]{}, 99), new CashCallback());
    }

    /**
     * Path for prize code 15 and for grid clicks. It shows an AwardDialog for the position, and
     * SpinCallback keeps the amount for a possible bonus dialog.
     */
    public final void spinToPosition(int position, float amount) {
        DialogHelper dialogHelper = getDialogHelper();
        AwardDialog dialog = AwardDialog.companion.newInstance(position);
        FragmentManager fm = getParentFragmentManager();
        dialogHelper.show(dialog, fm, f.d.d.a.a.a.a(new byte[]{}, 182), new SpinCallback(amount));
    }

    //-----------------------------------------------------
    //  RecyclerView
    //-----------------------------------------------------

    public final void setupRecyclerView(List<LotteryState.AwardItem> awardItems) {
        // A new adapter is made on each call, so the child click listener is set again each time.
        adapter = new AwardAdapter(awardItems);

        // Three spans with orientation 0 (horizontal): items fill three rows and scroll sideways,
        // without reversed layout.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3, 0, false);
        RecyclerView recyclerView = getBinding().content.awardRecycler;
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        if (adapter != null) {
            adapter.setOnItemChildClickListener(new RecyclerViewClickCallback());
        }
    }

    //-----------------------------------------------------
    //  Animation
    //-----------------------------------------------------

    public final void rotateView(View view, float... angles) {
        // Read into a local and null-checked. After onDestroyView the rotation is skipped without
        // error.
        SpinAnimator spinAnimator = this.spinAnimator;
        if (spinAnimator != null) {
            // Animates the view through the given angles over 2000 ms.
            spinAnimator.rotate(view, 2000L, Arrays.copyOf(angles, angles.length));
        }
    }

    public final void rotateToPrize(int prizeType, View view) {
        float targetAngle;

        // Each prize type stops the wheel at its own angle; unknown types leave it untouched.
        switch (prizeType) {
            case 15:
                obtainLogger().log(f.d.d.a.a.a.a(new byte[]{}, 3));
                // Each target is four full turns plus the stop angle: 1755 = 4×360+315, 1620 =
                // 4×360+180, 1710 = 4×360+270.
                rotateView(view, rotationAngle, 1755.0f);
                targetAngle = 315.0f;
                break;
            case 25:
                obtainLogger().log(f.d.d.a.a.a.a(new byte[]{}, 170));
                rotateView(view, rotationAngle, 1620.0f);
                targetAngle = 180.0f;
                break;
            case 60:
                obtainLogger().log(f.d.d.a.a.b.a(new byte[]{}, 96));
                rotateView(view, rotationAngle, 1710.0f);
                targetAngle = 270.0f;
                break;
            default:
                return;
        }

        // Only the stop angle is stored, so the next spin starts from the same visible position
        // and never grows past one turn.
        rotationAngle = targetAngle;
    }

    /**
     * Shows the pointer, then plays a reveal over the root layout toward the card's content view,
     * which is null without a card. Afterwards it hides the pointer and, in auto mode, starts the
     * next spin.
     */
    public final void revealCardView() {
        AppCompatImageView pointerView = getBinding().pointerView;

        if (!(pointerView.getVisibility() == View.VISIBLE)) {
            pointerView.setVisibility(View.VISIBLE);
        }

        CardHost host = cardHost;
        CardView cardView;
        View contentView;
        if (host != null && (cardView = host.getCardView()) != null) {
            contentView = cardView.getContentView();
        } else {
            contentView = null;
        }

        RevealAnimator.INSTANCE.reveal(
                getBinding().rootLayout,
                getBinding().pointerView,
                contentView,
                4,
                new RevealAnimator.RevealListener() {
                    @Override
                    public void onStart(Animator animation) {
                    }

                    @Override
                    public void update(float value) {
                    }

                    @Override
                    public void onEnd(Animator animation) {
                        AppCompatImageView pointerView = getBinding().pointerView;
                        // INVISIBLE keeps the pointer's layout space, so the layout does not shift
                        // between reveals.
                        pointerView.setVisibility(View.INVISIBLE);

                        // Pressing the button reruns ClickCallback, including its network check
                        // and throttle, so auto mode stops when offline.
                        if (isAutoLottery()) {
                            getBinding().content.spinButton.performClick();
                        }
                    }
                });
    }

    /**
     * Animates from the last stored balance to the value now in PriceConfig, then asks
     * BalanceHelper to refresh with this context.
     */
    public final void refreshBalance() {
        float currentBalance = PriceConfig.companion.get().getBalance();
        updateBalance(balance, currentBalance);
        BalanceHelper.INSTANCE.refresh(requireContext());
    }

    public final void updateBalance(float from, float to) {
        // Stored before animating, so a second call starts from the new target. Example: balance
        // 1.0 and config 1.5 animate 1.0→1.5 and leave balance at 1.5.
        balance = to;
        SpinAnimator animator = rotateAnimator;
        if (animator != null) {
            AppCompatImageView pointerView = getBinding().pointerView;
            animator.rotate(pointerView, 1000L, from, to);
        }
    }

    //-----------------------------------------------------
    //  Prize Logic
    //-----------------------------------------------------

    public final boolean isAutoLottery() {
        // A missing state or a null flag both count as off.
        LotteryState state = getViewModel().stateLiveData().getValue();
        Boolean isAuto = state != null ? state.isAutoLottery() : null;
        return isAuto != null && isAuto;
    }

    /**
     * Bit 4 of flags replaces position with 5. Both callers in this class pass 0 with flags 4, so
     * a code-15 result opens the award dialog at position 5.
     */
    public static void dispatchActionWithDefaults(LotteryFragment fragment, Integer prizeType, float amount, int position, int flags, Object unused) {
        if ((flags & 4) != 0) {
            position = 5;
        }
        fragment.dispatchAction(prizeType, amount, position);
    }

    /**
     * Maps prize codes to dialogs: 60 to cash, 15 to the award dialog at the position, 25 to
     * reward. Null or any other code shows nothing, and since no dialog callback runs, auto mode
     * does not continue.
     */
    public final void dispatchAction(Integer prizeType, float amount, int position) {
        if (prizeType != null && prizeType.intValue() == 60) {
            showCashDialog(amount);
        } else if (prizeType != null && prizeType.intValue() == 15) {
            spinToPosition(position, amount);
        } else if (prizeType != null && prizeType.intValue() == 25) {
            showRewardDialog(amount);
        }
    }

    public final void navigateToHomeAndFinish() {
        // Opens the home route before finishing the hosting activity.
        ARouter.getInstance().build(f.d.d.a.a.a.a(new byte[]{}, 50)).navigation();
        requireActivity().finish();
    }

    public final LotteryViewModel getViewModel() {
        return (LotteryViewModel) viewModelLazy.getValue();
    }

    //-----------------------------------------------------
    //  Utilities
    //-----------------------------------------------------

    public final boolean isNetworkAvailable() {
        // ClickCallback uses this to block spins while offline.
        return NetworkChecker.INSTANCE.isAvailable();
    }

    private final DebugLogger.LogWriter obtainLogger() {
        // Logger tagged with this class's simple name and looked up on each call.
        return DebugLogger.getLogger(LotteryFragment.class.getSimpleName());
    }

    @Override
    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the animators nulled, rotateView and updateBalance skip their animations once the
        // view is gone. BalanceHelper is reset for the next view.
        rotateAnimator = null;
        spinAnimator = null;
        BalanceHelper.INSTANCE.reset();
        clearCachedViews();
    }

    //-----------------------------------------------------
    //  Inner Classes
    //-----------------------------------------------------

    private final class ClickCallback extends Lambda implements Function1 {
        ClickCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object click) {
            apply((Unit) click);
            return Unit.INSTANCE;
        }

        /**
         * Offline taps show a toast and change nothing. Online taps hide the hint and ask the view
         * model to spin, and the outcome returns through resultLiveData.
         */
        public final void apply(Unit unit) {
            if (!isNetworkAvailable()) {
                ToastUtils.showToast(requireContext(), getString(R.string.network_cnn_err));
            } else {
                View hintView = getBinding().content.hintView;

                if (hintView.getVisibility() == View.VISIBLE) {
                    hintView.setVisibility(View.GONE);
                }

                getViewModel().spin();
            }
        }
    }

    private final class DialogHelperFactory extends Lambda implements Function0 {
        private DialogHelperFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // DialogHelper receives the fragment itself, so dialogs are shown for this fragment.
            return new DialogHelper(LotteryFragment.this);
        }
    }

    private final class ViewModelFactory extends Lambda implements Function0 {
        private ViewModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // NewInstanceFactory builds LotteryViewModel with its no-argument constructor.
            // requireActivity throws before attach, so getViewModel must not run earlier.
            return new ViewModelProvider(LotteryFragment.this.requireActivity(),
                    new ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel.class);
        }
    }

    private final class SpinEventCallback extends Lambda implements Function1 {
        SpinEventCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object liveData) {
            apply((MutableLiveData<SpinResult>) liveData);
            return Unit.INSTANCE;
        }

        public final void apply(MutableLiveData<SpinResult> liveData) {
            // The animator hands over its event LiveData once. This observer then handles each
            // start and end event while the fragment is at least started.
            liveData.observe(LotteryFragment.this, new Observer<SpinResult>() {
                @Override
                public final void onChanged(SpinResult result) {
                    if (result.isSpinStart()) {
                        obtainLogger().log(f.d.d.a.a.a.a(new byte[]{}, 166));
                        // Example: spin ends one to four dispatch directly. At the fifth end the
                        // count is 5, so it resets to 0 and the reward ad runs instead.
                        cycleCount = cycleCount + 1;
                    } else if (result.isSpinEnd()) {
                        obtainLogger().log(f.d.d.a.a.b.a(new byte[]{}, 92));
                        // Every fifth spin goes through a reward ad before the prize is handled.
                        if (cycleCount == 5) {
                            cycleCount = 0;
                            showRewardAd(new RewardAdCallback());
                        } else {
                            // Without a stored result, nothing is shown when the wheel stops.
                            ApiResult<?> award = awardResult;
                            if (award != null) {
                                // The amount comes from PriceConfig's formatted price, not from
                                // the result.
                                dispatchActionWithDefaults(LotteryFragment.this, award.getCode(),
                                        PriceConfig.formatPrice(PriceConfig.companion.get(), false, 1, null), 0, 4, null);
                            }
                        }
                    }
                }
            });
        }
    }

    private final class RewardAdCallback extends Lambda implements Function1 {
        RewardAdCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            apply((ShareResult) result);
            return Unit.INSTANCE;
        }

        public final void apply(ShareResult result) {
            // SHOWN resets the award state, REWARDED dispatches the held result like a normal spin
            // end, and FAILED shows an error. Any other value is ignored, so the prize is never
            // shown.
            switch (result) {
                case SHOWN:
                    AwardStateManager.INSTANCE.reset();
                    break;
                case REWARDED: {
                    ApiResult<?> award = awardResult;
                    if (award != null) {
                        dispatchActionWithDefaults(LotteryFragment.this, award.getCode(),
                                PriceConfig.formatPrice(PriceConfig.companion.get(), false, 1, null), 0, 4, null);
                    }
                    break;
                }
                case FAILED: {
                    String message = getString(R.string.get_award_err);
                    ErrorHelper.show(ErrorHelper.INSTANCE, message, null, false, 6, null);
                    break;
                }
                default:
                    break;
            }
        }
    }

    private final class BalanceEventCallback extends Lambda implements Function1 {
        BalanceEventCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object liveData) {
            apply((MutableLiveData<SpinResult>) liveData);
            return Unit.INSTANCE;
        }

        public final void apply(MutableLiveData<SpinResult> liveData) {
            liveData.observe(LotteryFragment.this, new Observer<SpinResult>() {
                @Override
                public final void onChanged(SpinResult spinResult) {
                    // Only balance-update events change the card. The money text falls back to a
                    // helper string when absent and then gets a fixed suffix character.
                    if (spinResult.isBalanceUpdate()) {
                        CardHost host = cardHost;
                        if (host != null) {
                            CardView view = host.getCardView();
                            if (view != null) {
                                StringBuilder builder = new StringBuilder();
                                String money = spinResult.getMoney();
                                view.setMoney(builder.append(money == null
                                        ? f.d.d.a.a.a.a(new byte[]{}, 126) : money).append('\u5143')
                                        .toString());
                            }
                        }
                    }
                }
            });
        }
    }

    private final class RewardCallback extends Lambda implements Function1 {
        RewardCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object code) {
            apply(((Number) code).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The result code is ignored; the card is always revealed and the balance refreshed.
         */
        public final void apply(int result) {
            revealCardView();
            refreshBalance();
        }
    }

    private final class SpinCallback extends Lambda implements Function1 {
        private final float amount;

        SpinCallback(float amount) {
            super(1);
            this.amount = amount;
        }

        @Override
        public Object invoke(Object code) {
            apply(((Number) code).intValue());
            return Unit.INSTANCE;
        }

        public final void apply(int action) {
            // A code of -1 chains into a bonus dialog for the same amount, and that dialog's
            // callback reveals the card. Any other code skips the reveal, presses the spin button
            // in auto mode and refreshes the balance.
            if (action == -1) {
                getDialogHelper().show(
                        BonusDialog.companion.newInstance(amount),
                        getParentFragmentManager(),
                        f.d.d.a.a.b.a(new byte[]{}, 182),
                        new BonusCallback());
            } else {
                if (isAutoLottery()) {
                    getBinding().content.spinButton.performClick();
                }
                refreshBalance();
            }
        }

        final class BonusCallback extends Lambda implements Function1 {
            BonusCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object code) {
                apply(((Number) code).intValue());
                return Unit.INSTANCE;
            }

            public final void apply(int result) {
                revealCardView();
                refreshBalance();
            }
        }
    }

    private final class RecyclerViewClickCallback implements OnItemChildClickListener {
        @Override
        public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the red packet button reacts. Taps on other child views of the item are
            // ignored.
            if (view.getId() == R.id.lottery_small_red_packet_btn) {
                // Only positions 0 to 2 are tracked, but any position is still handled below.
                switch (position) {
                    case 0:
                        AwardTracker.INSTANCE.trackFirst();
                        break;
                    case 1:
                        AwardTracker.INSTANCE.trackSecond();
                        break;
                    case 2:
                        AwardTracker.INSTANCE.trackThird();
                        break;
                }

                // The item is marked in the fragment's list and again in the state's list, and the
                // adapter redraws just that row. saveState then persists the state's copy.
                awards.get(position).setClaimed(false);
                adapter.notifyItemChanged(position);

                float unitPrice = PriceConfig.formatPrice(PriceConfig.companion.get(), false, 1, null);
                // Opens the award dialog at the item's own position, with the current formatted
                // price as the amount.
                spinToPosition(awards.get(position).getPosition(), unitPrice);

                LotteryState state = getViewModel().stateLiveData().getValue();
                if (state != null) {
                    List<LotteryState.AwardItem> stateAwards = state.getAwards();
                    if (stateAwards != null) {
                        stateAwards.get(position).setClaimed(false);
                    }
                }

                getViewModel().saveState();
            }
        }
    }

    private final class CashCallback extends Lambda implements Function1 {
        CashCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object code) {
            apply(((Number) code).intValue());
            return Unit.INSTANCE;
        }

        public final void apply(int result) {
            // Same ending as RewardCallback: the code is ignored, the card is revealed and the
            // balance refreshed.
            revealCardView();
            refreshBalance();
        }
    }
}

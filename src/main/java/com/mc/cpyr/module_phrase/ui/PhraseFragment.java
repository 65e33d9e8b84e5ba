/*
 * Shows a four-column grid of phrase items and a four-column grid of cash entries, both fed by a
 * PhraseViewModel shared across the host activity, plus an optional status-bar card for money,
 * withdraw and navigation. initView runs setup in a fixed order: grids and status bar first, then
 * click listeners that depend on that status bar, then LiveData observers. Each phrase-data
 * emission creates or refreshes the adapters and restarts a five-second job that re-anchors a
 * guide popup on the guided item. Summary emissions refresh the labels and set remainingCount,
 * which decides whether the action button claims a reward. Every fourth collect click shows an
 * interstitial, and a banner is requested once at init.
 */
package com.mc.cpyr.module_phrase.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.ad.AdHelper;
import app.widget.ButtonEffects;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.app.core.common.network.NetworkChecker;
import lib.app.base.common.router.CornucopiaRouter;
import app.analytics.AwardTracker;
import app.util.AwardLayoutHelper;
import app.util.AwardState;
import app.util.AwardStateManager;
import lib.app.base.common.util.CoinFlyAnimator;
import app.util.ErrorHelper;
import app.util.TextStyler;
import lib.app.base.common.widget.statusbar.CardHost;
import lib.app.base.common.widget.statusbar.CardView;
import com.mc.cpyr.module_phrase.R;
import lib.app.base.phrase.base.BaseBindingFragment;
import lib.app.base.phrase.databinding.PhraseFragmentPhraseBinding;
import lib.app.base.phrase.model.CashInfo;
import lib.app.base.phrase.model.CollectInfo;
import lib.app.base.phrase.model.ItemChange;
import lib.app.base.phrase.model.PhraseData;
import lib.app.base.phrase.model.PhraseItem;
import lib.app.base.phrase.model.PhraseSummary;
import lib.app.base.phrase.page.PhraseViewModel;
import lib.app.base.phrase.page.PhraseViewModelFactory;
import lib.app.base.phrase.page.adapter.CashAdapter;
import lib.app.base.phrase.page.adapter.PhraseAdapter;
import lib.platform.sdk.manager.SdkManager;
import ads.ShareResult;
import app.strings.StringDecoder;
import app.strings.StringDecryptor;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

@Route(path = "/phrase/new")
public final class PhraseFragment extends BaseBindingFragment<PhraseFragmentPhraseBinding> implements View.OnClickListener {

    /**
     * Resolves the lazy helper on first use; showPopupView and dismissPopupView go through this
     * one instance, so a popup is always dismissed by the helper that showed it.
     */
    public final AwardLayoutHelper popupHelperValue() {
        return (AwardLayoutHelper) popupHelper.getValue();
    }

    /**
     * Stays null in audit mode, because setupRecyclerViews returns before creating it, so every
     * use checks it for null first.
     */
    public CardHost statusBar;
    /**
     * Resolved on first getPhraseViewModel call, which needs the fragment attached because the
     * provider is built on requireActivity().
     */
    public final Lazy phraseViewModel;
    public PhraseAdapter phraseAdapter;
    public CashAdapter gridAdapter;
    /**
     * The guide view currently on screen, or null when none is shown.
     */
    public View popupView;

    public final Lazy popupHelper;

    /**
     * Starts at Integer.MAX_VALUE so onClick ignores the action button until the first summary
     * arrives and showRemainingCount replaces it.
     */
    public Integer remainingCount;
    /**
     * The pending delayed popup job; it is cancelled before being replaced and again in
     * onDestroyView.
     */
    public Job refreshJob;
    public HashMap viewCache;

    static {
        StringDecoder.decode(new byte[]{}, 89);
    }

    /**
     * Only sets up lazy values here, so nothing touches the activity until the view model or popup
     * helper is first read.
     */
    public PhraseFragment() {
        final class ViewModelInitializer extends Lambda<PhraseViewModel> implements Function0<PhraseViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final PhraseViewModel invoke() {
                // Using the activity as the store owner gives every fragment in the same activity
                // the same view model instance.
                return new ViewModelProvider(requireActivity(), new PhraseViewModelFactory()).get(PhraseViewModel.class);
            }
        }
        phraseViewModel = LazyKt.lazy(new ViewModelInitializer());


        popupHelper = LazyKt.lazy(AwardLayoutHelper::new);
        remainingCount = Integer.MAX_VALUE;
    }

    public final PhraseViewModel getPhraseViewModel() {
        return (PhraseViewModel) phraseViewModel.getValue();
    }

    /**
     * Returns the item view of the guide item in the phrase grid, or null when there is no guide
     * item or no adapter yet; used both as the popup anchor and as the start point of the coin
     * animation.
     */
    public final View findTargetView() {
        PhraseItem guideItem = getPhraseViewModel().getGuideItem();
        if (guideItem == null || phraseAdapter == null) {
            return null;
        }
        RecyclerView recyclerView = getBinding().phraseGrid;
        return phraseAdapter.findItemView(recyclerView, guideItem.getPosition());
    }

    /**
     * Attached once, when the phrase adapter is first created in the data observer.
     */
    public final class ItemClickListener implements PhraseAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, int index, PhraseItem item) {
            // The network check runs first, so an offline click shows a toast and leaves the guide
            // popup in place.
            if (!isNetworkAvailable()) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show();
                return;
            }
            // The popup is dismissed before the null check, so even a click without an item clears
            // it.
            dismissPopupView();
            if (item == null) {
                return;
            }
            AwardTracker.instance.trackPhraseClick();
            getPhraseViewModel().collect(requireActivity(), item);
        }
    }

    /**
     * Must run after setupRecyclerViews, since it reads statusBar; in audit mode only the action
     * button listener gets set.
     */
    public final void setupListeners() {
        final class CornucopiaClickListener implements View.OnClickListener {
            @Override
            public final void onClick(View view) {
                AwardTracker.instance.trackCornucopiaClick();
                // Inside PhraseActivity it routes away and finishes that activity; from any other
                // host it hands off to CornucopiaRouter.
                if ((PhraseFragment.this.requireActivity() instanceof PhraseActivity)) {
                    ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, 236)).navigation();
                    requireActivity().finish();
                } else {
                    CornucopiaRouter.instance.open();
                }
            }
        }
        if (statusBar != null) {
            CardView statusCard = statusBar.getCardView();
            if (statusCard != null) {
                statusCard.setGo2CornucopiaClickListener(new CornucopiaClickListener());
            }
        }
        final class WithdrawClickListener implements View.OnClickListener {
            @Override
            public final void onClick(View view) {
                // The route is expected to yield a DialogFragment instance; a null result is
                // turned into a NullPointerException rather than a failed cast.
                Object destination = ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 181)).navigation();
                if (destination == null) {
                    throw new NullPointerException(StringDecryptor.decrypt(new byte[]{}, 253));
                }
                DialogFragment fragment = (DialogFragment) destination;
                Bundle bundle = new Bundle();
                // The dialog gets two floats: the withdraw amount from PriceConfig and a fixed
                // 100.0f.
                bundle.putFloat(StringDecryptor.decrypt(new byte[]{}, 51),
                        PriceConfig.Companion.getInstance().getWithdrawAmount());
                bundle.putFloat(StringDecryptor.decrypt(new byte[]{}, 4), 100.0f);

                fragment.setArguments(bundle);
                fragment.show(getParentFragmentManager(), StringDecoder.decode(new byte[]{}, 243));
            }
        }
        if (statusBar != null) {
            CardView statusCard = statusBar.getCardView();
            if (statusCard != null) {
                statusCard.setWithdrawClickListener(new WithdrawClickListener());
            }
        }
        // The action button is routed to this fragment's onClick, which decides between claiming
        // and ignoring.
        getBinding().actionButton.setOnClickListener(this);
    }

    /**
     * All observers use the view lifecycle owner, so they stop receiving updates once the view is
     * destroyed.
     */
    public final void observeViewModel() {
        final class PhraseDataObserver implements Observer<PhraseData> {
            @Override
            public final void onChanged(PhraseData data) {
                // The first emission builds the adapter and attaches it; later emissions only pass
                // the new list to updateData.
                if (gridAdapter == null) {
                    gridAdapter = new CashAdapter(data.getCashList());
                    RecyclerView cashGrid = getBinding().cashGrid;
                    cashGrid.setAdapter(gridAdapter);
                } else {
                    if (gridAdapter != null) gridAdapter.updateData(data.getCashList());
                }
                if (phraseAdapter == null) {
                    phraseAdapter = new PhraseAdapter(data.getPhraseList());
                    RecyclerView phraseGrid = getBinding().phraseGrid;
                    phraseGrid.setAdapter(phraseAdapter);

                    if (phraseAdapter != null) phraseAdapter.setOnItemClickListener(new ItemClickListener());
                } else {
                    if (phraseAdapter != null) phraseAdapter.updateData(data.getPhraseList());
                }

                // Runs on every emission, so the guide popup appears five seconds after the latest
                // data change, not the first.
                startDelayedRefresh();
            }
        }
        getPhraseViewModel().getPhraseData().observe(getViewLifecycleOwner(), new PhraseDataObserver());

        final class SummaryObserver implements Observer<PhraseSummary> {
            @Override
            public final void onChanged(PhraseSummary summary) {
                CashInfo cashInfo = summary.getCashInfo();
                showCashBalanceText(cashInfo.getAmount());
                CollectInfo collectInfo = summary.getCollectInfo();
                int remainingCoins = 0;
                // Remaining coins never go negative: total 10 and used 3 gives 7, while total 3
                // and used 5 gives 0.
                if (collectInfo.getTotal() > collectInfo.getUsed()) {
                    remainingCoins = collectInfo.getTotal() - collectInfo.getUsed();
                }
                showTotalCountText(remainingCoins);

                // Five draws are allowed: drawCount 2 shows 3 and blocks the claim, drawCount 5
                // gives 0 and enables it, and counts above five give negatives that are also
                // treated as zero or less.
                showRemainingCount(5 - collectInfo.getDrawCount());
            }
        }
        getPhraseViewModel().getSummary().observe(getViewLifecycleOwner(), new SummaryObserver());

        final class ItemChangeObserver implements Observer<ItemChange> {
            @Override
            public final void onChanged(ItemChange result) {
                // A null index changes nothing; otherwise only the cash grid cell at that position
                // is redrawn.
                Number index = result.getIndex();
                if (index != null) {
                    int position = index.intValue();
                    if (gridAdapter != null) gridAdapter.notifyItemChanged(position);
                }
            }
        }
        getPhraseViewModel().getItemChange().observe(getViewLifecycleOwner(), new ItemChangeObserver());

        final class AwardAnimationObserver implements Observer<Integer> {
            @Override
            public final void onChanged(Integer animType) {
                // Money is refreshed for every emitted value; only types 1 and 2 also play the
                // coin animation.
                updateMoney();
                View changeTarget = null;
                // Type 1 flies coins from the guided phrase item view, which may be null, and type
                // 2 from the award image; both fly toward the card's money view when a card
                // exists.
                if (animType != null && animType == 1) {
                    View animationTarget = findTargetView();
                    CoinFlyAnimator flyAnimator = CoinFlyAnimator.instance;
                    RelativeLayout container = getBinding().animationLayout;
                    if (statusBar != null) {
                        CardView card = statusBar.getCardView();
                        if (card != null) {
                            changeTarget = card.getMoneyView();
                        }
                    }
                    flyAnimator.fly(container, animationTarget, changeTarget, 5, null);
                } else if (animType != null && animType == 2) {
                    CoinFlyAnimator flyAnimator = CoinFlyAnimator.instance;
                    RelativeLayout container = getBinding().animationLayout;
                    ImageView target = getBinding().awardImage;
                    if (statusBar != null) {
                        CardView card = statusBar.getCardView();
                        if (card != null) {
                            changeTarget = card.getMoneyView();
                        }
                    }
                    flyAnimator.fly(container, target, changeTarget, 5, null);
                }
            }
        }
        getPhraseViewModel().getAwardAnimation().observe(getViewLifecycleOwner(), new AwardAnimationObserver());

        final class ClickCountObserver implements Observer<Integer> {
            @Override
            public final void onChanged(Integer clicks) {
                // Zero is skipped explicitly because 0 % 4 would otherwise trigger an ad; counts
                // 4, 8 and 12 show one, while 1 to 3 and 5 to 7 do not.
                if (clicks != null && clicks == 0) {
                    return;
                }
                if (clicks % 4 == 0) {
                    AdHelper.instance.showInterstitial(StringDecryptor.decrypt(new byte[]{}, 72), getChildFragmentManager(), result -> {
                        handleAwardResult(result);
                        return Unit.INSTANCE;
                    });
                }
            }
        }
        getPhraseViewModel().getClickCount().observe(getViewLifecycleOwner(), new ClickCountObserver());
    }

    /**
     * GridLayoutManager takes span count 4, orientation 1 (vertical) and no reverse layout for
     * both grids.
     */
    public final void setupRecyclerViews() {
        RecyclerView cashGrid = getBinding().cashGrid;
        cashGrid.setLayoutManager(new GridLayoutManager(requireContext(), 4, 1, false));
        RecyclerView phraseGrid = getBinding().phraseGrid;
        phraseGrid.setLayoutManager(new GridLayoutManager(requireContext(), 4, 1, false));
        // The SDK is initialised before the audit check; in audit mode the method returns and
        // statusBar stays null, which silently disables withdraw, navigation, money updates and
        // coin targets.
        SdkManager.instance.init();
        if (SdkManager.instance.isAuditMode()) {
            return;
        }
        statusBar = new CardHost();
        if (statusBar != null) {
            Context context = requireContext();
            FrameLayout container = getBinding().statusBarContainer;
            // The card host is attached into the binding's container before any styling, since the
            // card view is read from it afterwards.
            statusBar.attach(context, container);
        }
        if (statusBar != null) {
            CardView statusCard = statusBar.getCardView();
            if (statusCard != null) {
                statusCard.setImageBackgroundColor(ContextCompat.getColor(requireContext(), R.color.PhraseStatusBar));
            }
        }
        if (statusBar != null) {
            CardView statusCard = statusBar.getCardView();
            if (statusCard != null) {
                statusCard.setGo2CornucopiaBackground(R.drawable.phrase_title_home);
            }
        }
        if (statusBar != null) {
            CardView statusCard = statusBar.getCardView();
            if (statusCard != null) {
                statusCard.setTxColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
        }
        if (statusBar != null) {
            CardView view = statusBar.getCardView();
            if (view != null && (view instanceof View)) {
                // The breathing effect is bound to the view lifecycle owner so it follows this
                // fragment's view.
                ButtonEffects.startBreathing((View) view, getViewLifecycleOwner(), 0.0f, 0.0f, 0L, 14, null);
            }
        }
    }

    public final boolean isNetworkAvailable() {
        return NetworkChecker.instance.isAvailable();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) cache.clear();
    }


    /**
     * Reads the current money from PriceConfig; called on resume, on every award animation value
     * and after an interstitial result.
     */
    public final void updateMoney() {
        if (statusBar != null) {
            CardView statusCard = statusBar.getCardView();
            if (statusCard != null) {
                statusCard.setMoney(PriceConfig.Companion.getInstance().getMoney());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Claims only when remainingCount is zero or less, that is, after all five draws of the
        // latest summary.
        if (view == getBinding().actionButton) {
            Integer remaining = remainingCount;
            if (remaining > 0) return;
            getPhraseViewModel().claimReward(requireActivity());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps the delayed task from touching the binding after the view is gone.
        if (refreshJob != null) {
            refreshJob.cancel((CancellationException) null);
        }
        dismissPopupView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMoney();
    }


    @Override
    public int getLayoutId() {
        return R.layout.phrase_fragment_phrase;
    }

    /**
     * Marks the award state as phrase before any setup, then runs the three setup steps in the
     * order their dependencies need.
     */
    @Override
    public void initView() {
        AwardStateManager.Companion.setState(AwardState.PHRASE);
        Log.i(StringDecoder.decode(new byte[]{}, 212), StringDecoder.decode(new byte[]{}, 37));
        setupRecyclerViews();
        setupListeners();
        observeViewModel();
        AwardTracker.instance.trackPageShow();
        // Banner results go to trackAwardResult for analytics only.
        AdHelper.showBanner(AdHelper.instance, StringDecoder.decode(new byte[]{}, 227), getBinding().adContainer, this, null, result -> {
            trackAwardResult(result);
            return Unit.INSTANCE;
        }, 8, null);
    }

    public final void handleAwardResult(ShareResult result) {
        // The result's ordinal is looked up in a table, and the case number picks the action: 1
        // clears the award state, 2 refreshes money and 3 shows an error message; any other value
        // does nothing.
        switch (SwitchMaps.adResultMap[result.ordinal()]) {
            case 1:
                AwardStateManager.Companion.clearState();
                break;
            case 2:
                updateMoney();
                break;
            case 3:
                ErrorHelper errorHelper = ErrorHelper.instance;
                String errorMessage = getString(R.string.get_award_err);
                ErrorHelper.showMessage(errorHelper, errorMessage, null, false, 6, null);
                break;
        }
    }

    public final void trackAwardResult(ShareResult result) {
        // Same lookup scheme: case 1 records a banner show, case 2 a banner click, and anything
        // else is ignored.
        switch (SwitchMaps.bannerResultMap[result.ordinal()]) {
            case 1:
                AwardTracker.instance.trackBannerShow();
                break;
            case 2:
                AwardTracker.instance.trackBannerClick();
                break;
        }
    }

    public final void dismissPopupView() {
        popupHelperValue().dismiss(popupView);
        // Clearing the field makes a second dismiss pass null to the helper instead of an already
        // dismissed view.
        popupView = null;
    }

    public final void showTotalCountText(int totalCoins) {
        String digit = String.valueOf(totalCoins);
        TextView countLabel = getBinding().totalCountText;
        // The count is appended to a fixed prefix and only its digits are highlighted; for example
        // 7 colours the "7" in the label.
        countLabel.setText(TextStyler.instance.highlight(StringDecryptor.decrypt(new byte[]{}, 108) + digit + "", new String[]{digit}, Color.parseColor(StringDecoder.decode(new byte[]{}, 235)), true));
    }

    /**
     * Stores the count for onClick before changing the button, so the text and the claim check
     * always agree.
     */
    public final void showRemainingCount(int count) {
        remainingCount = count;
        // Zero or less shows one fixed label; a positive count shows a prefix, the highlighted
        // number and a suffix.
        if (count <= 0) {
            TextView actionButton = getBinding().actionButton;
            actionButton.setText(StringDecoder.decode(new byte[]{}, 102));
        } else {
            String digit = String.valueOf(count);
            TextView actionButton = getBinding().actionButton;
            actionButton.setText(TextStyler.instance.highlight(StringDecryptor.decrypt(new byte[]{}, 67) + digit + StringDecryptor.decrypt(new byte[]{}, 41), new String[]{digit}, Color.parseColor(StringDecryptor.decrypt(new byte[]{}, 138)), true));
        }
    }

    public final void showCashBalanceText(int totalCash) {
        String digit = String.valueOf(totalCash);
        TextView cashLabel = getBinding().cashText;
        // Both the digit and the appended value come from totalCash, so the highlighted text
        // matches what is shown.
        cashLabel.setText(TextStyler.instance.highlight(StringDecoder.decode(new byte[]{}, 243) + String.valueOf(totalCash) + "", new String[]{digit}, Color.parseColor(StringDecoder.decode(new byte[]{}, 255)), true));
    }

    // Hides the guide popup now and shows it again on the guided item after five seconds.
    public final void startDelayedRefresh() {
        dismissPopupView();
        // Cancelling the previous job keeps only one pending popup and restarts the five-second
        // wait on each call.
        if (refreshJob != null) {
            refreshJob.cancel((CancellationException) null);
        }
        // Default start schedules the task right away; it suspends at once in its delay.
        refreshJob = BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshTask(null));
    }

    /**
     * Hand-written coroutine state machine: label 0 is the first run, label 1 the resumption after
     * the delay.
     */
    final class DelayedRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
        private int label;

        public DelayedRefreshTask(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DelayedRefreshTask(completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((DelayedRefreshTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspendedMark = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The label is set before suspending so that resumption enters case 1 instead
                    // of repeating the delay.
                    label = 1;
                    // When delay suspends, the marker is returned; after five seconds
                    // invokeSuspend runs again with label 1 and falls through to the popup steps.
                    if (DelayKt.delay(5000L, this) == coroutineSuspendedMark) return coroutineSuspendedMark;
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Any label other than 0 or 1 is an illegal resume and throws.
                    throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, 210));
            }
            // Dismissing first means at most one guide popup exists when the new one is shown.
            dismissPopupView();
            showPopupView();
            return Unit.INSTANCE;
        }
    }

    public final void showPopupView() {
        View anchor = findTargetView();
        // Without a guide item or a laid-out item view there is nothing to anchor to, so no popup
        // is shown and guideShown is not set.
        if (anchor == null) return;
        AwardLayoutHelper helper = popupHelperValue();
        ConstraintLayout rootLayout = getBinding().rootLayout;
        // The returned view is kept so dismissPopupView can remove this exact popup later.
        popupView = AwardLayoutHelper.showGuide(helper, rootLayout, anchor, 0, 0, 0.0f, 28, null);

        PhraseItem guideItem = getPhraseViewModel().getGuideItem();
        if (guideItem != null) {
            // Marking the item and redrawing its cell lets the adapter reflect that the guide has
            // been shown.
            guideItem.setGuideShown(true);

            if (phraseAdapter != null) phraseAdapter.notifyItemChanged(guideItem.getPosition());
        }
    }

    public static final class Companion {}
}

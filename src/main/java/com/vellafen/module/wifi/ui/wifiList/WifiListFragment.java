/*
 * Shows nearby Wi‑Fi networks and action rows in a RecyclerView and routes taps to info dialogs,
 * permission requests or Wi‑Fi enabling. The WifiStore singleton's wifi-info and wifi-list
 * LiveData feed a MediatorLiveData, which asks the activity-scoped WifiListViewModel to rebuild
 * its items; the items LiveData then feeds setAdapter. setAdapter runs SetAdapterTask on a
 * coroutine and cancels any pending one, so rapid updates are throttled and only the latest list
 * is applied. onResume requests fresh info and a scan, while pull-to-refresh and startScan ask the
 * view model to load an ad into adContainer.
 */
package com.vellafen.module.wifi.ui.wifiList;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.core.log.DebugLogger;
import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;
import app.scenes.wifi.WifiManagerHelper;
import com.app.base.ui.adapter.ItemClickListener;
import com.app.base.ui.fragment.BaseFragment;
import com.app.base.util.ResourceHelper;
import com.app.wifi.core.page.list.WifiListViewModel;
import com.app.wifi.core.page.list.WifiListViewModelFactory;
import lib.base.common.ShareStrings;
import lib.shared.common.ui.dialog.WifiInfoDialog;
import lib.module.base.ui.BaseItemBinder;
import lib.module.base.util.WifiSwitchHelper;
import lib.module.wifi.main.databinding.FragmentWifiListBinding;
import lib.module.wifi.main.helper.WifiDialogHelper;
import lib.module.wifi.main.ui.binder.ActionItemBinder;
import lib.module.wifi.main.ui.binder.ConfigItemBinder;
import lib.module.network.wifi.data.WifiAction;
import lib.module.network.wifi.data.WifiStore;
import net.gandroidkzl.wdctscool.xuq.fil.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

@Route(path = "/wi/fragment/wifi_list")
public final class WifiListFragment extends BaseFragment<FragmentWifiListBinding, WifiListViewModel> {

    /**
     * Built on the first getAdapter call, not at construction. The binders read itemListener and
     * statusListener, which are declared below this field and would still be null if this ran
     * during field initialisation. Deferring the work until invoke means both listeners exist by
     * then.
     */
    public final Lazy<MultiTypeAdapter> adapterLazy = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
        @Override
        public final MultiTypeAdapter invoke() {
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            BaseItemBinder<WifiConfig, ?> configBinder = new ConfigItemBinder();
            configBinder.setItemListener(itemListener);
            adapter.register(WifiConfig.class, configBinder);
            BaseItemBinder<WifiAction, ?> actionBinder = new ActionItemBinder();
            actionBinder.setItemListener(statusListener);
            adapter.register(WifiAction.class, actionBinder);
            return adapter;
        }
    });

    /**
     * Wall-clock millis of the last list applied by SetAdapterTask, used to throttle updates. It
     * starts at 0, so the first list is far past the 500 ms window and is applied without waiting.
     */
    public long lastLoadTime;
    /**
     * The most recent SetAdapterTask job. setAdapter cancels it before starting a new one, so a
     * list still waiting out its delay is dropped in favour of the newer list.
     */
    public Job loadJob;
    public HashMap viewCache;

    /**
     * Handles taps on network rows. A tap on the row's "more" icon opens an info dialog, and a tap
     * anywhere else opens the connect dialog from WifiDialogHelper.
     */
    public final ItemClickListener<WifiConfig> itemListener = new ItemClickListener<WifiConfig>() {
        @Override
        public void onItemClick(View view, int position, WifiConfig model) {
            // Null checks on the parameters: a null view or model throws here, before either
            // branch runs.
            Intrinsics.checkNotNullParameter(view, StringCipher.decode(new byte[]{}, 34));
            Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, 112));
            if (view.getId() == R.id.item_wifi_info_more_iv) {
                DebugLogger.log(StringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 159) + position + StringCipher.decode(new byte[]{}, 40) + model);
                WifiInfoDialog dialog = WifiInfoDialog.newInstance(model);
                FragmentManager parentFragmentManager = getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, StringCipher.decode(new byte[]{}, 155));
                // Shown through the parent fragment manager, so the dialog is attached alongside
                // this fragment rather than inside its child manager.
                dialog.show(parentFragmentManager, StringCipher.decode(new byte[]{}, 180));
                return;
            }
            DebugLogger.log(StringCipher.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 213) + position + StringDecoder.decode(new byte[]{}, 2) + model);
            WifiDialogHelper wifiDialogHelper = WifiDialogHelper.INSTANCE;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, StringCipher.decode(new byte[]{}, 100));
            wifiDialogHelper.show(activity, model);
        }
    };

    /**
     * Handles taps on action rows by their WifiAction value. PERMISSION asks the view model to
     * request permission from the host activity. SWITCH enables Wi‑Fi through WifiSwitchHelper.
     * Every other value turns Wi‑Fi on directly through WifiManagerHelper.
     */
    public final ItemClickListener<WifiAction> statusListener = new ItemClickListener<WifiAction>() {
        @Override
        public void onItemClick(View view, int position, WifiAction model) {
            Intrinsics.checkNotNullParameter(view, StringCipher.decode(new byte[]{}, 80));
            Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[]{}, 24));
            DebugLogger.log(StringCipher.decode(new byte[]{}, 162), StringDecoder.decode(new byte[]{}, 240) + model);
            switch (model) {
                case PERMISSION:
                    WifiListViewModel viewModel = WifiListFragment.this.getPageViewModel();
                    FragmentActivity activity = WifiListFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, StringCipher.decode(new byte[]{}, 176));
                    viewModel.requestPermission(activity);
                    return;
                case SWITCH:
                    WifiSwitchHelper.INSTANCE.setEnabled(true);
                    return;
                default:
                    WifiManagerHelper.INSTANCE.setWifiEnabled(true);
                    return;
            }
        }
    };

    static {
        StringDecoder.decode(new byte[]{}, 60);
    }

    @Override
    public WifiListViewModel createPageViewModel() {
        // The provider is keyed on the activity, so the same WifiListViewModel instance is
        // returned for every request made within that activity's lifetime. It outlives this
        // fragment's view, and any state it keeps survives the view being recreated.
        WifiListViewModel viewModel = new ViewModelProvider(requireActivity(), new WifiListViewModelFactory()).get(WifiListViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringCipher.decode(new byte[]{}, 76));
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_wifi_list;
    }

    public final MultiTypeAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * Takes a list of mixed WifiConfig and WifiAction items, matching the two types registered on
     * the adapter. The list is applied later on a coroutine, not synchronously.
     */
    public final void setAdapter(final List<?> list) {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // Launched on the fragment's scope with default start, so the task is scheduled at once.
        // The task captures this fragment and the given list.
        this.loadJob = BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAdapterTask(this, list, null));
    }

    @Override
    public void clearCachedViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void initObservers() {
        // Each addSource observer below just flags a change. The mediator's own observer then
        // reads the current value of both sources from the store, so one update from either source
        // rebuilds the list from the latest info and scan results.
        super.initObservers();
        // Rebuilds the list whenever the wifi info or the scan results change
        final MediatorLiveData<Boolean> mediator = new MediatorLiveData<>();
        WifiStore.Companion wifiStore = WifiStore.Companion;
        mediator.addSource(wifiStore.getInstance().getWifiInfo(), new Observer<WifiInfoModel>() {
            @Override
            public void onChanged(WifiInfoModel info) {
                mediator.setValue(Boolean.TRUE);
            }
        });
        mediator.addSource(wifiStore.getInstance().getWifiList(), new Observer<List<WifiConfig>>() {
            @Override
            public void onChanged(List<WifiConfig> list) {
                // A new scan result means any pull-to-refresh has finished, so the spinner is
                // turned off before the rebuild.
                getPageViewModel().getRefreshState().setValue(Boolean.FALSE);
                mediator.setValue(Boolean.TRUE);
            }
        });
        mediator.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean changed) {
                // Only TRUE triggers a rebuild. A null or FALSE value is ignored.
                if (!Intrinsics.areEqual(changed, Boolean.TRUE)) {
                    return;
                }
                WifiStore.Companion store = WifiStore.Companion;
                WifiInfoModel info = store.getInstance().getWifiInfo().getValue();
                List<WifiConfig> list = store.getInstance().getWifiList().getValue();
                // Either value may still be null if its source hasn't emitted yet. updateItems
                // receives them as they are.
                getPageViewModel().updateItems(info, list);
            }
        });
        getPageViewModel().getItems().observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public final void onChanged(List<Object> list) {
                setAdapter(list);
            }
        });
        getPageViewModel().getRefreshState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean refreshing) {
                SwipeRefreshLayout layout = getBinding().refreshLayout;
                // Boolean.TRUE.equals treats a null state as not refreshing, so the spinner never
                // stays on due to a missing value.
                layout.setRefreshing(Boolean.TRUE.equals(refreshing));
            }
        });
    }

    @Override
    public void setupToolbarAndLists() {
        // The status bar flags set below only take effect from API 23 onward, so older devices
        // keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, StringCipher.decode(new byte[]{}, 227));
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, StringDecoder.decode(new byte[]{}, 197));
                // Light status bar, layout drawn behind it
                decorView.setSystemUiVisibility(9216);
            }
        }
        getBinding().toolbarLayout.container.setBackgroundResource(R.color.white);
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        toolbar.setTitle(StringDecoder.decode(new byte[]{}, 175));
        ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
        toolbar.setTitleTextColor(resourceHelper.getColor(R.color.OpenColorTextBlack));
        toolbar.setNavigationIcon(resourceHelper.getDrawable(R.drawable.wifi_icon_back_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back navigation is only signalled through the view model's backEvent. The
                // fragment does not pop itself here.
                WifiListFragment.this.getPageViewModel().getBackEvent().setValue(Boolean.TRUE);
            }
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, 75));
        // The adapter itself is not set here. SetAdapterTask attaches it on the first list update.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().refreshLayout.setColorSchemeResources(R.color.WifiColorGreen);
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Asks the view model to refresh, then reloads the ad. The spinner is cleared
                // later by the wifi-list observer in initObservers.
                WifiListFragment.this.getPageViewModel().refresh();
                WifiListViewModel viewModel = WifiListFragment.this.getPageViewModel();
                FragmentActivity activity = WifiListFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, StringCipher.decode(new byte[]{}, 230));
                String adKey = ShareStrings.Tags.getAdKey();
                FrameLayout adContainer = WifiListFragment.this.getBinding().adContainer;
                Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(new byte[]{}, 118));
                viewModel.loadAd(activity, adKey, adContainer);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass tears down the view, emptying viewCache if it exists.
        clearCachedViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiStore.Companion wifiStore = WifiStore.Companion;
        // Runs on every resume, so returning to the screen refreshes the current connection info
        // and starts a new scan. Results arrive through the store's LiveData into the mediator set
        // up in initObservers.
        wifiStore.getInstance().updateWifiInfo();
        wifiStore.getInstance().scan();
    }

    @Override
    public void startScan() {
        // Despite its name, this only loads an ad into adContainer through the view model, using
        // the shared ad key. No scan request is made here.
        WifiListViewModel viewModel = getPageViewModel();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(new byte[]{}, 116));
        String adKey = ShareStrings.Tags.getAdKey();
        FrameLayout adContainer = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, StringCipher.decode(new byte[]{}, 170));
        viewModel.loadAd(activity, adKey, adContainer);
    }

    /**
     * Waits a short while, then hands the new items to the list adapter and
     * remembers when that happened.
     */
    @DebugMetadata(c = "com.vellafen.module.wifi.ui.wifiList.WifiListFragment$setAdapter$1", f = "WifiListFragment.kt", l = {144, 146}, m = "invokeSuspend")
    public static final class SetAdapterTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Strong references to the fragment and the list for the whole life of the coroutine.
        public final WifiListFragment fragment;
        public final List list;

        // Holds the time taken on first entry so it survives suspension in delay. After resuming,
        // it becomes the new lastLoadTime.
        public long startTime;

        // Resume point: 0 on first entry, 1 after the 500 ms delay, 2 after the zero delay. Any
        // other value throws in invokeSuspend.
        public int label;

        public SetAdapterTask(WifiListFragment fragment, List list, Continuation continuation) {
            super(2, continuation);
            this.fragment = fragment;
            this.list = list;
        }

        @Override
        public final Continuation create(Object value, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 102));
            return (Continuation<Unit>) (Continuation) new SetAdapterTask(this.fragment, this.list, continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((SetAdapterTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = this.label;
            long startTime;
            if (state != 0) {
                if (state != 1 && state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 226));
                }
                startTime = this.startTime;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                startTime = System.currentTimeMillis();
                // Throttling example: if the last list was applied at t=1000 and this one starts
                // at t=1300, the gap is 300 < 500, so the task waits 500 ms. At t=1600 the gap is
                // 600, so the task only waits 0 ms, which still lets the coroutine suspend and
                // resume. If a newer setAdapter call cancels the task during either wait, this
                // list is never applied.
                if (startTime - this.fragment.lastLoadTime < 500) {
                    this.startTime = startTime;
                    this.label = 1;
                    if (DelayKt.delay(500L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.startTime = startTime;
                    this.label = 2;
                    if (DelayKt.delay(0L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
            RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, 116));
            // The adapter is attached on the first applied list. Later runs only swap items,
            // avoiding repeated setAdapter calls on the RecyclerView.
            if (recyclerView.getAdapter() == null) {
                RecyclerView attachedView = this.fragment.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(attachedView, StringCipher.decode(new byte[]{}, 96));
                attachedView.setAdapter(this.fragment.getAdapter());
            }
            // Replaces all items and refreshes every row. No per-item diffing is done.
            this.fragment.getAdapter().setItems(this.list);
            this.fragment.getAdapter().notifyDataSetChanged();
            // Records the time from before the delay, not after it, so the next 500 ms window is
            // measured from when this update started.
            this.fragment.lastLoadTime = startTime;
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {}
}

/*
 * Runs the Wi-Fi home screen: a grid with a header and device tiles, a one-row badge-count list,
 * and a child DeviceListFragment placed in a container. Three lazy delegates build the
 * activity-scoped DeviceViewModel and the two adapters on first use. initObservers attaches the
 * child fragment and observes DeviceViewModel's device state. Each new DeviceState refreshes both
 * lists through showDevices and showBadges, which attach their adapter the first time they run.
 * setupToolbarAndLists sets the layout managers, and the grid's span lookup reads the device
 * adapter's current items. A device click goes first to the page WifiListViewModel and then to
 * DeviceViewModel.
 */
package com.vellafen.vest.blue26wifi.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.app.base.ui.adapter.ItemClickListener;
import com.app.base.ui.fragment.BaseFragment;
import com.app.base.util.ResourceHelper;
import com.app.common.fragment.FragmentHelper;
import modules.main.common.permission.helper.PermissionHelper;
import app.permission.ViewClicksKt;
import com.app.model.item.DeviceItem;
import com.app.model.item.HeaderItem;
import net.gandroidkzl.wdctscool.xuq.fil.R;
import org.jetbrains.anko.Sdk27PropertiesKt;
import app.resources.StringResources;
import com.app.module.wifi.databinding.HomeBinding;
import com.app.module.wifi.home.DeviceListFragment;
import com.app.module.wifi.home.DeviceViewModel;
import com.app.module.wifi.home.DeviceViewModelFactory;
import com.app.module.wifi.home.binder.ActionBinder;
import com.app.module.wifi.home.binder.DeviceBinder;
import com.app.module.wifi.home.binder.HeaderBinder;
import com.app.wifi.core.data.DeviceState;
import com.app.wifi.core.page.list.WifiListViewModel;
import com.app.wifi.core.page.list.WifiListViewModelFactory;
import com.app.wifi.core.stats.Tracker;
import com.drakeet.multitype.MultiTypeAdapter;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/v_wi/fragment/home")
public class HomeFragment extends BaseFragment<HomeBinding, WifiListViewModel> {
    /**
     * Holds the DeviceViewModel. It is resolved against the activity's store, so other fragments
     * of the same activity asking for this class get the same instance.
     */
    public final Lazy viewModel$delegate;
    public final Lazy deviceAdapter$delegate;
    public final Lazy numberAdapter$delegate;

    /**
     * Can be null. clearCachedViews empties it when the view is destroyed.
     */
    public HashMap viewCache;

    // Decoded once when the class loads; the result is not used.
    static {
        StringDecoderB.decode(new byte[]{}, 232);
    }

    {
        // Because all three delegates defer their work, requireActivity is not called during
        // construction, when no activity is attached yet.
        this.viewModel$delegate = LazyKt.lazy(new Function0<DeviceViewModel>() {
            public final DeviceViewModel invoke() {
                return new ViewModelProvider(HomeFragment.this.requireActivity(), new DeviceViewModelFactory()).get(DeviceViewModel.class);
            }
        });
        // The device adapter binds HeaderItem rows and DeviceItem tiles, and its click listener
        // captures the adapter so DeviceViewModel can update it.
        this.deviceAdapter$delegate = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                FragmentActivity activity = HomeFragment.this.requireActivity();
                // The decoded text is only the message thrown if the check fails, and the same
                // holds for the other Intrinsics checks here.
                Intrinsics.checkNotNullExpressionValue(activity, StringDecoderB.decode(new byte[]{}, 126));
                // The arguments null and 2 form Kotlin's default-argument mask: bit 1 is set, so
                // HeaderBinder's second constructor parameter takes its default.
                adapter.register(HeaderItem.class, new HeaderBinder(activity, null, 2, null));
                adapter.register(DeviceItem.class, new DeviceBinder(new ItemClickListener<DeviceItem>() {
                    @Override
                    public void onItemClick(View view, int position, DeviceItem data) {
                        Intrinsics.checkNotNullParameter(view, StringDecoderB.decode(new byte[]{}, 251));
                        Intrinsics.checkNotNullParameter(data, StringDecoderA.decode(new byte[]{}, 154));
                        WifiListViewModel pageViewModel = HomeFragment.this.getPageViewModel();
                        FragmentActivity activity = HomeFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoderA.decode(new byte[]{}, 7));
                        // Mask 4 sets bit 2, so handleDeviceClick uses the default for its third
                        // parameter after the activity and the item.
                        WifiListViewModel.handleDeviceClick$default(pageViewModel, activity, data, null, 4, null);
                        // Runs after the page view model has handled the device. It passes the
                        // adapter and the clicked position so DeviceViewModel can act on that row.
                        HomeFragment.this.getViewModel().handleItemClick(adapter, position, data);
                    }
                }));
                return adapter;
            }
        });
        // The number adapter comes from the shared factory, which registers only Integer items.
        this.numberAdapter$delegate = LazyKt.lazy(DeviceAdapterFactory.INSTANCE);
    }

    public final MultiTypeAdapter getDeviceAdapter() {
        return (MultiTypeAdapter) this.deviceAdapter$delegate.getValue();
    }

    public final DeviceViewModel getViewModel() {
        return (DeviceViewModel) this.viewModel$delegate.getValue();
    }

    public final MultiTypeAdapter getNumberAdapter() {
        return (MultiTypeAdapter) this.numberAdapter$delegate.getValue();
    }

    @Override
    public WifiListViewModel createPageViewModel() {
        // Scoped to the activity, like DeviceViewModel, so the page view model outlives this
        // fragment's view and is shared within the activity.
        WifiListViewModel viewModel = new ViewModelProvider(requireActivity(), new WifiListViewModelFactory()).get(WifiListViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoderB.decode(new byte[]{}, 159));
        return viewModel;
    }

    /**
     * The callback is only null-checked. The DeviceListFragment is placed in frameId through the
     * child fragment manager, so it follows this fragment's lifecycle.
     */
    public void attachFragment(int frameId, Function1<? super Integer, Unit> onPageSelected) {
        Intrinsics.checkNotNullParameter(onPageSelected, StringDecoderB.decode(new byte[]{}, 6));
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoderB.decode(new byte[]{}, 100));
        // Mask 8 sets bit 3, so replace uses the default for its fourth parameter after the
        // manager, fragment and container id.
        FragmentHelper.replace$default(fragmentHelper, childFragmentManager, new DeviceListFragment(), frameId, null, 8, null);
    }

    public final void showDevices(DeviceState deviceState) {
        RecyclerView recyclerView = getBinding().deviceList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoderA.decode(new byte[]{}, 235));
        // The adapter is attached only on the first call, and later calls just swap its items.
        if (recyclerView.getAdapter() == null) {
            RecyclerView attachedView = getBinding().deviceList;
            Intrinsics.checkNotNullExpressionValue(attachedView, StringDecoderB.decode(new byte[]{}, 145));
            attachedView.setAdapter(getDeviceAdapter());
        }
        List items = new ArrayList();
        List<DeviceItem> devices = deviceState.getItems();
        // When the state has no item list, the grid is emptied with no header. With three devices
        // the list becomes the header plus three tiles, four items in all.
        if (devices != null) {
            items.add(new HeaderItem(StringDecoderA.decode(new byte[]{}, 239), StringDecoderA.decode(new byte[]{}, 116), new ActionBinder()));
            items.addAll(devices);
        }
        getDeviceAdapter().setItems(items);
        // A full rebind: every row is redrawn, and the grid's span lookup then reads the new
        // items.
        getDeviceAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the badge count as a single-item list, so a count of 5 becomes [5] and NumberBinder
     * draws it.
     */
    public final void showBadges(DeviceState deviceState) {
        RecyclerView recyclerView = getBinding().numberList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoderB.decode(new byte[]{}, 17));
        if (recyclerView.getAdapter() == null) {
            RecyclerView attachedView = getBinding().numberList;
            Intrinsics.checkNotNullExpressionValue(attachedView, StringDecoderB.decode(new byte[]{}, 4));
            attachedView.setAdapter(getNumberAdapter());
        }
        // A fresh list is built on every call, so the number list always holds exactly one entry.
        List items = new ArrayList();
        items.add(Integer.valueOf(deviceState.getBadgeCount()));
        getNumberAdapter().setItems(items);
        getNumberAdapter().notifyDataSetChanged();
    }

    @Override
    public void clearCachedViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base class has torn down the view.
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_home;
    }

    @Override
    public void initObservers() {
        super.initObservers();
        FrameLayout contentContainer = getBinding().contentContainer;
        Intrinsics.checkNotNullExpressionValue(contentContainer, StringDecoderB.decode(new byte[]{}, 211));
        // PageSelectListener ignores the selected page, so switching pages in the child fragment
        // has no effect here.
        attachFragment(contentContainer.getId(), PageSelectListener.INSTANCE);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed.
        // On each new view, LiveData delivers the latest state again, which refills both lists.
        getViewModel().getDevices().observe(getViewLifecycleOwner(), new Observer<DeviceState>() {
            @Override
            public final void onChanged(DeviceState deviceState) {
                Intrinsics.checkNotNullExpressionValue(deviceState, StringDecoderA.decode(new byte[]{}, 64));
                HomeFragment.this.showDevices(deviceState);
                HomeFragment.this.showBadges(deviceState);
            }
        });
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupToolbarAndLists() {
        LinearLayout toolbarRoot = getBinding().toolbarBinding.toolbarRoot;
        Intrinsics.checkNotNullExpressionValue(toolbarRoot, StringDecoderA.decode(new byte[]{}, 96));
        // A transparent background lets the fragment's own background show behind the toolbar.
        Sdk27PropertiesKt.setBackgroundResource(toolbarRoot, android.R.color.transparent);
        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        // Passing null removes the navigation icon.
        toolbar.setNavigationIcon(null);
        toolbar.setTitleTextColor(Color.parseColor(StringDecoderA.decode(new byte[]{}, 108)));
        toolbar.setTitle(ResourceHelper.INSTANCE.getString(StringResources.app_name));
        LinearLayoutCompat navButton = getBinding().navButton;
        Intrinsics.checkNotNullExpressionValue(navButton, StringDecoderB.decode(new byte[]{}, 22));
        // The Function1 bridge casts the argument to View and returns Unit. The typed invoke
        // records the click and then opens a page through PermissionHelper.
        ViewClicksKt.setOnDebouncedClickAction(navButton, new Function1() {
            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoderA.decode(new byte[]{}, 201));
                Tracker.INSTANCE.trackClick();
                FragmentActivity activity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, StringDecoderB.decode(new byte[]{}, 219));
                PermissionHelper.launchPage(activity, StringDecoderA.decode(new byte[]{}, 157));
            }
        });
        RecyclerView recyclerView = getBinding().deviceList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoderA.decode(new byte[]{}, 154));
        // The grid has six columns, and the span lookup below decides how many each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A device tile takes 2 of the 6 spans, so three fit in a row, while any other
                // item, such as the header, takes the full row. With a header and four devices,
                // row 1 is the header, row 2 holds three tiles and row 3 holds one. The position
                // indexes the adapter's current items, so the lookup depends on the list set in
                // showDevices.
                return HomeFragment.this.getDeviceAdapter().getItems().get(position) instanceof DeviceItem ? 2 : 6;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView numberList = getBinding().numberList;
        Intrinsics.checkNotNullExpressionValue(numberList, StringDecoderB.decode(new byte[]{}, 30));
        // A LinearLayoutManager built from a context alone lays items out vertically.
        numberList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public HomeFragment() {
    }

    public static final class Placeholder {
    }
}

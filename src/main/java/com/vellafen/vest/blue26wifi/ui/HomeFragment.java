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
import androidx.lifecycle.ViewModel;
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
    public final Lazy viewModel$delegate;
    public final Lazy deviceAdapter$delegate;
    public final Lazy numberAdapter$delegate;

    public HashMap viewCache;

    // Decoded once when the class loads; the result is not used.
    static {
        StringDecoderB.decode(new byte[]{}, 232);
    }

    {
        this.viewModel$delegate = LazyKt.lazy(new Function0<DeviceViewModel>() {
            public final DeviceViewModel invoke() {
                return (DeviceViewModel) new ViewModelProvider(HomeFragment.this.requireActivity(), new DeviceViewModelFactory()).get(DeviceViewModel.class);
            }
        });
        this.deviceAdapter$delegate = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                Class<HeaderItem> cls = HeaderItem.class;
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, StringDecoderB.decode(new byte[]{}, 126));
                adapter.register(cls, new HeaderBinder(requireActivity, null, 2, null));
                adapter.register(DeviceItem.class, new DeviceBinder(new ItemClickListener<DeviceItem>() {
                    @Override
                    public void onItemClick(View view, int position, DeviceItem data) {
                        Intrinsics.checkNotNullParameter(view, StringDecoderB.decode(new byte[]{}, 251));
                        Intrinsics.checkNotNullParameter(data, StringDecoderA.decode(new byte[]{}, 154));
                        WifiListViewModel pageViewModel = HomeFragment.this.getPageViewModel();
                        FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, StringDecoderA.decode(new byte[]{}, 7));
                        WifiListViewModel.handleDeviceClick$default(pageViewModel, requireActivity, data, null, 4, null);
                        HomeFragment.this.getViewModel().handleItemClick(adapter, position, data);
                    }
                }));
                return adapter;
            }
        });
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
        ViewModel viewModel2 = new ViewModelProvider(requireActivity(), (ViewModelProvider.Factory) new WifiListViewModelFactory()).get(WifiListViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, StringDecoderB.decode(new byte[]{}, 159));
        return (WifiListViewModel) viewModel2;
    }

    public void attachFragment(int frameId, Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, StringDecoderB.decode(new byte[]{}, 6));
        FragmentHelper instance = FragmentHelper.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoderB.decode(new byte[]{}, 100));
        FragmentHelper.replace$default(instance, childFragmentManager, new DeviceListFragment(), frameId, null, 8, null);
    }

    public final void showDevices(DeviceState deviceState) {
        RecyclerView recyclerView = ((HomeBinding) getBinding()).deviceList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoderA.decode(new byte[]{}, 235));
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = ((HomeBinding) getBinding()).deviceList;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, StringDecoderB.decode(new byte[]{}, 145));
            recyclerView2.setAdapter(getDeviceAdapter());
        }
        List items = new ArrayList();
        List<DeviceItem> items2 = deviceState.getItems();
        if (items2 != null) {
            items.add(new HeaderItem(StringDecoderA.decode(new byte[]{}, 239), StringDecoderA.decode(new byte[]{}, 116), new ActionBinder()));
            items.addAll(items2);
        }
        getDeviceAdapter().setItems(items);
        getDeviceAdapter().notifyDataSetChanged();
    }

    public final void showBadges(DeviceState deviceState) {
        RecyclerView recyclerView = ((HomeBinding) getBinding()).numberList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoderB.decode(new byte[]{}, 17));
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = ((HomeBinding) getBinding()).numberList;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, StringDecoderB.decode(new byte[]{}, 4));
            recyclerView2.setAdapter(getNumberAdapter());
        }
        List items = new ArrayList();
        items.add(Integer.valueOf(deviceState.getBadgeCount()));
        getNumberAdapter().setItems(items);
        getNumberAdapter().notifyDataSetChanged();
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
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
        FrameLayout frameLayout = ((HomeBinding) getBinding()).contentContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoderB.decode(new byte[]{}, 211));
        attachFragment(frameLayout.getId(), PageSelectListener.INSTANCE);
        getViewModel().getDevices().observe(getViewLifecycleOwner(), new Observer<DeviceState>() {
            @Override
            public final void onChanged(DeviceState deviceState) {
                HomeFragment homeFragment = HomeFragment.this;
                Intrinsics.checkNotNullExpressionValue(deviceState, StringDecoderA.decode(new byte[]{}, 64));
                HomeFragment.this.showDevices(deviceState);
                homeFragment.showBadges(deviceState);
            }
        });
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupToolbarAndLists() {
        LinearLayout linearLayout = ((HomeBinding) getBinding()).toolbarBinding.toolbarRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayout, StringDecoderA.decode(new byte[]{}, 96));
        Sdk27PropertiesKt.setBackgroundResource(linearLayout, android.R.color.transparent);
        Toolbar toolbar = ((HomeBinding) getBinding()).toolbarBinding.toolbar;
        toolbar.setNavigationIcon(null);
        toolbar.setTitleTextColor(Color.parseColor(StringDecoderA.decode(new byte[]{}, 108)));
        toolbar.setTitle(ResourceHelper.INSTANCE.getString(StringResources.app_name));
        LinearLayoutCompat linearLayoutCompat = ((HomeBinding) getBinding()).navButton;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, StringDecoderB.decode(new byte[]{}, 22));
        ViewClicksKt.setOnDebouncedClickAction(linearLayoutCompat, new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoderA.decode(new byte[]{}, 201));
                Tracker.INSTANCE.trackClick();
                FragmentActivity requireActivity = HomeFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, StringDecoderB.decode(new byte[]{}, 219));
                PermissionHelper.launchPage(requireActivity, StringDecoderA.decode(new byte[]{}, 157));
            }
        });
        RecyclerView recyclerView = ((HomeBinding) getBinding()).deviceList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoderA.decode(new byte[]{}, 154));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return HomeFragment.this.getDeviceAdapter().getItems().get(position) instanceof DeviceItem ? 2 : 6;
            }
        });
        Unit unit = Unit.INSTANCE;
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = ((HomeBinding) getBinding()).numberList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, StringDecoderB.decode(new byte[]{}, 30));
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public HomeFragment() {
    }

    public static final class Placeholder {
    }
}

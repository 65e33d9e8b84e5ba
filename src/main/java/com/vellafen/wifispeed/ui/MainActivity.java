/*
 * Main screen of the app: it hosts a bottom TabLayout linked to a ViewPager and steers tab
 * selection and page routing from intent data URLs and local broadcasts. The TabsManager is
 * created lazily and shared by the lifecycle callbacks and the broadcast receiver. initData stores
 * the launch URL, but handleDataUrl runs it only on the first onTabSelected, so it acts after the
 * tabs exist; onNewIntent handles later URLs at once. initViews registers the receiver with
 * LocalBroadcastManager and onDestroy unregisters it, so the two calls must stay paired.
 */
package com.vellafen.wifispeed.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.vellafen.wifispeed.manager.GuideLifecycle;
import com.tz.gg.kits.kl.KHReceiver;
import com.tz.gg.kits.newtab.TabsManager;
import com.tz.gg.pipe.h5.H5Play;

import modules.content.core.data.tabs.TabRepository;
import app.util.AwardState;
import app.util.AwardStateManager;
import modules.main.ads.manager.AdsManager;
import modules.main.app.databinding.ActivityMainBinding;
import modules.main.app.startup.init.AppInitializer;
import modules.main.app.viewmodel.MainViewModel;
import modules.main.app.viewmodel.MainViewModelFactory;
import modules.main.base.host.ActivityHost;
import modules.main.common.permission.helper.PermissionHelper;
import app.core.log.DebugLogger;
import app.permission.SdkPrepareHelper;
import modules.main.common.util.StatusBarHelper;
import modules.main.mvvm.ui.activity.BaseActivity;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import modules.theme.core.base.contract.ThemeAware;
import app.core.events.EventSender;
import modules.widget.kit.ui.status.init.StatusInit;
import modules.widget.kit.ui.tab.TabContract;
import modules.widget.kit.ui.tab.TabPreferences;
import modules.widget.kit.ui.tab.model.TabItem;
import modules.widget.kit.ui.tab.model.TabStyle;

import net.gandroidkzl.wdctscool.xuq.fil.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

/**
 * 应用主界面
 */
@Route(path = "/app/main")
public final class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements TabContract, ThemeAware, ActivityHost {

    public static final class Companion {

    }

    static {
        StringDecoder.decode(new byte[]{}, 185);
    }

    /**
     * Kotlin's lazy builds the TabsManager on first access, once the activity instance exists, and
     * then returns the same instance every time; the default mode is synchronized, so a concurrent
     * first access still creates only one.
     */
    public final Lazy tabsLazy = LazyKt.lazy(new Function0<TabsManager>() {
        @Override
        public final TabsManager invoke() {
            return new TabsManager(MainActivity.this, MainActivity.this);
        }
    });
    /**
     * Starts true and is cleared by the first onTabSelected with a non-null item, so that
     * tab-selection path handles the launch URL only once.
     */
    public boolean firstLaunch = true;
    /**
     * Holds the string form of the most recent intent's data URI, or null when the intent carried
     * none; initData and onNewIntent write it, and handleDataUrl reads it.
     */
    public String dataUrl;
    // Routes local broadcast actions to tabs or pages.
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        // Runs on the main thread, because LocalBroadcastManager delivers there; intents that are
        // null or have no action are ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            if (intent != null && (action = intent.getAction()) != null) {
                DebugLogger.instance.log(StringDecoder.decode(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 108) + action);
                Lifecycle lifecycle = MainActivity.this.getLifecycle();
                // If the activity is not resumed, it first starts an intent for this same activity
                // to bring the screen up; the action is still handled in this same call and does
                // not wait for the restart.
                if (lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, MainActivity.class));
                }
                // Picks a branch by the action's hash and then checks it with equals, so an
                // unknown action, or one that only shares a hash, falls through to a plain return
                // with no effect.
                switch (action.hashCode()) {
                    case -2123415422:
                        if (action.equals(TextDecoder.decode(new byte[]{}, 22))) {
                            Object page = ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 49)).navigation();
                            // The routed object is shown only when it is an H5Play; any other
                            // result, including null, is dropped without error.
                            if (page instanceof H5Play) {
                                ((H5Play) page).show(MainActivity.this);
                            }
                            return;
                        }
                        return;
                    case -1053274862:
                        if (action.equals(TextDecoder.decode(new byte[]{}, 19))) {
                            MainActivity.tabsManagerOf(MainActivity.this).selectTab(4);
                            return;
                        }
                        return;
                    case -1053003436:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 0))) {
                            // Two selections run one after the other, key 100 first and then 101.
                            MainActivity.tabsManagerOf(MainActivity.this).selectTab(100);
                            MainActivity.tabsManagerOf(MainActivity.this).selectTab(101);
                            return;
                        }
                        return;
                    case -492857979:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 74))) {
                            ARouter.getInstance().build(TextDecoder.decode(new byte[]{}, 45)).navigation();
                            return;
                        }
                        return;
                    case 108809298:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 154))) {
                            ARouter.getInstance().build(TextDecoder.decode(new byte[]{}, 142)).navigation();
                            return;
                        }
                        return;
                    case 1475005752:
                        if (action.equals(TextDecoder.decode(new byte[]{}, 157))) {
                            ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 190)).navigation();
                            return;
                        }
                        return;
                    case 1680418819:
                        if (action.equals(TextDecoder.decode(new byte[]{}, 162))) {
                            ARouter.getInstance().build(TextDecoder.decode(new byte[]{}, 45)).navigation();
                            return;
                        }
                        return;
                    case 1698249706:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 63))) {
                            MainActivity.tabsManagerOf(MainActivity.this).selectTab(300);
                            return;
                        }
                        return;
                    case 1707583073:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 207))) {
                            MainActivity.tabsManagerOf(MainActivity.this).selectTab(200);
                            return;
                        }
                        return;
                    case 1715706396:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 43))) {
                            MainActivity.tabsManagerOf(MainActivity.this).selectTab(3);
                            return;
                        }
                        return;
                    case 1774052496:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 99))) {
                            ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 190)).navigation();
                            return;
                        }
                        return;
                    case 1919938438:
                        if (action.equals(StringDecoder.decode(new byte[]{}, 204))) {
                            ARouter.getInstance().build(TextDecoder.decode(new byte[]{}, 142)).navigation();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    };

    /**
     * Static accessor so the anonymous receiver can reach the lazily built TabsManager through a
     * plain call.
     */
    public static final TabsManager tabsManagerOf(MainActivity mainActivity) {
        return mainActivity.getTabsManager();
    }

    /**
     * Checks the stored URL with case-sensitive substring matches, in a fixed order; only the
     * first match acts, so a URL holding several markers is handled by the earliest branch. A null
     * URL does nothing. The first three branches set an award state before they broadcast, the
     * fourth only broadcasts, and the last asks for permissions.
     */
    public final void handleDataUrl() {
        String url = this.dataUrl;
        if (url != null) {
            DebugLogger.instance.log(TextDecoder.decode(new byte[]{}, 177), TextDecoder.decode(new byte[]{}, 255) + url);
            if (StringsKt.contains(url, TextDecoder.decode(new byte[]{}, 134), false)) {
                AwardStateManager.instance.setState(AwardState.PRIMARY);
                // Sent through LocalBroadcastManager, so only receivers in this process, such as
                // actionReceiver if the action is in its filter, can get it.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(TextDecoder.decode(new byte[]{}, 62)));
            } else if (StringsKt.contains(url, StringDecoder.decode(new byte[]{}, 9), false)) {
                AwardStateManager.instance.setState(AwardState.SECONDARY);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 167)));
            } else if (StringsKt.contains(url, StringDecoder.decode(new byte[]{}, 84), false)) {
                AwardStateManager.instance.setState(AwardState.TERTIARY);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 208)));
            } else if (StringsKt.contains(url, StringDecoder.decode(new byte[]{}, 86), false)) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 144)));
            } else if (StringsKt.contains(url, TextDecoder.decode(new byte[]{}, 16), false)) {
                PermissionHelper.getInstance().requestPermission(this);
            }
        }
    }

    public final TabsManager getTabsManager() {
        return (TabsManager) this.tabsLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel createViewModel() {
        // The factory builds the MainViewModel; the provider keeps it scoped to this activity, so
        // the same instance comes back after a configuration change.
        return new ViewModelProvider(this, new MainViewModelFactory()).get(MainViewModel.class);
    }

    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        Uri data = intent.getData();
        // Stored only here; it is not handled until the first tab selection calls handleDataUrl.
        this.dataUrl = data != null ? data.toString() : null;
        DebugLogger.instance.log(TextDecoder.decode(new byte[]{}, 121), StringDecoder.decode(new byte[]{}, 50) + this.dataUrl + StringDecoder.decode(new byte[]{}, 18) + bundle);
        StatusInit.init(this);
        EventSender.instance.send(StringDecoder.decode(new byte[]{}, 101));
        // The callback ignores the reason string and finishes the activity whenever KHReceiver
        // reports a result; observeLifecycle ties the receiver to this activity's lifecycle.
        new KHReceiver(new KHReceiver.ResultCallback() {
            @Override
            public void onResult(String reason) {
                MainActivity.this.finish();
            }
        }).observeLifecycle(this);
        getLifecycle().addObserver(GuideLifecycle.Companion.create());
        AdsManager.instance.start();
        // The callback only logs whether the SDK is ready; nothing else in this class waits for
        // it.
        SdkPrepareHelper.INSTANCE.prepareSdk(this, ready -> DebugLogger.log("SdkPrepareHelper", "sdk ready: " + ready));
    }

    /**
     * Called once from initViews; calling it again would register the same receiver a second time.
     * Only actions added to this filter reach actionReceiver.
     */
    public final void registerActionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 12));
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 31));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, 248));
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 244));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, 203));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, 149));
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 208));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, 71));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, 50));
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 62));
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 146));
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 204));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.actionReceiver, intentFilter);
    }

    @Override
    public TabLayout getTabLayout() {
        return getBinding().tabLayout;
    }

    @Override
    public List<TabItem> getTabs() {
        // Delegates to the repository's shared instance, so every caller gets the same source of
        // tab items.
        return TabRepository.instance.getInstance().getTabs();
    }

    @Override
    public void initTabs() {
        DebugLogger.instance.log(StringDecoder.decode(new byte[]{}, 132), TextDecoder.decode(new byte[]{}, 50));
        // The linker must connect the pager and the tab layout before any tab is restored below;
        // otherwise a selection would have no view to act on.
        getTabLinker().attach(this, getViewPager(), getTabLayout());
        TabPreferences.instance.save(this, TextDecoder.decode(new byte[]{}, 227), true);
        // A negative index means nothing is saved, and the default selection is kept; otherwise
        // the index is turned into its string key, for example 2 becomes "2".
        int currentIndex = TabRepository.instance.getInstance().getCurrentIndex();
        if (currentIndex >= 0) {
            getTabsManager().selectTabByKey(String.valueOf(currentIndex));
        }
    }

    @Override
    public ViewPager getViewPager() {
        return getBinding().viewPager;
    }

    @Override
    public void onTabSelected(int position, TabItem tabItem) {
        DebugLogger.instance.log(TextDecoder.decode(new byte[]{}, 29), TextDecoder.decode(new byte[]{}, 60) + position + StringDecoder.decode(new byte[]{}, 191) + tabItem);
        // A null item is only logged: no preference is saved, no URL is handled and the status bar
        // is left as it is.
        if (tabItem != null) {
            TabPreferences.instance.save(this, tabItem.getType(), false);
            if (this.firstLaunch) {
                this.firstLaunch = false;
                handleDataUrl();
            }
            // Records the chosen type in the repository, so the shared tab state tracks the
            // visible tab.
            TabRepository.instance.getInstance().setCurrentType(tabItem.getType());
            // The light-status-bar flag exists from API 23 on, so older devices keep their current
            // system UI flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                if (window != null) {
                    // 1280 is LAYOUT_STABLE (256) plus LAYOUT_FULLSCREEN (1024), so content draws
                    // beneath the status bar; 9216 is the same value plus 8192.
                    View decorView = window.getDecorView();
                    // 9216 additionally requests dark status bar icons
                    decorView.setSystemUiVisibility(tabItem.isLightStatusBar() ? 1280 : 9216);
                }
            }
        }
    }

    @Override
    public void initViews() {
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        Window window = getWindow();
        statusBarHelper.setWindow(window);
        // The tab text style is set before getTabsManager().initialize() below, so the tabs built
        // there pick up the 12sp size and colour.
        TabStyle tabStyle = TabStyle.instance;
        tabStyle.setTextSize(12.0f);
        tabStyle.setTextColor(R.color.bottom_text);
        ViewPager viewPager = getBinding().viewPager;
        // Keeps up to five pages on each side of the current one alive, so moving between tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(5);
        AppInitializer.instance.init();
        getTabsManager().initialize();
        // Registered last, after the tabs are initialized, so a broadcast that selects a tab finds
        // the TabsManager ready.
        registerActionReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerActionReceiver in initViews; without it the receiver would keep a
        // reference to the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.actionReceiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Uri data;
        super.onNewIntent(intent);
        String url = null;
        if (!(intent == null || (data = intent.getData()) == null)) {
            url = data.toString();
        }
        // Overwrites the stored URL even with null, so an intent without data clears the earlier
        // value.
        this.dataUrl = url;
        // Handled at once, unlike the launch URL, because the tabs already exist when a new intent
        // arrives.
        handleDataUrl();
    }
}

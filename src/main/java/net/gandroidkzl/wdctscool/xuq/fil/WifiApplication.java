package net.gandroidkzl.wdctscool.xuq.fil;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.callback.IAppCallback;
import com.mc.cpyr.lib_common.deeplink.GameDeepLinkCallback;
import com.tz.gg.appproxy.ab.ABMatchCallback;
import com.tz.gg.appproxy.wk.AppAliveWork;
import com.vellafen.openlib.OpenAppCallback;
import com.vellafen.wifispeed.DeepLinkCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.core.context.AppContext;
import app.network.NetworkMonitor;
import app.online.config.OnlineConfig;
import app.scenes.lib.jobs.work.WorkScheduler;
import lib.sdk.schedule.SdkTimer;

/** The app: runs the modules' start hooks and starts ARouter with the route tables. */
public class WifiApplication extends Application implements Configuration.Provider {
    /** The route tables in the build, handed to ARouter the way its build plugin does. */
    public static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$blue26Wifi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$pipe",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$h5play",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$h5play",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lib_common",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_common",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$openlib",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$wifi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_phrase",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$blue26Wifi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_scratchers",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$lottery",
    };

    private final List<IAppCallback> callbacks = new ArrayList<>(Arrays.asList(
            new DeepLinkCallback(),
            new GameDeepLinkCallback(),
            new OpenAppCallback(),
            new ABMatchCallback()));

    public WifiApplication() {
        callbacks.sort(Comparator.comparingInt(IAppCallback::getPriority).reversed());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContext.init(this);
        for (IAppCallback callback : callbacks) {
            callback.attachBaseContext(this, base);
            callback.onAttach(this, base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        registerRouteTables();
        ARouter.init(this);
        for (IAppCallback callback : callbacks) {
            callback.onCreate(this);
        }
        for (IAppCallback callback : callbacks) {
            callback.onInit(this);
        }
        // the cached online config, then the background works: the SDK config watchdog, the online-config
        // update (as the watchdog schedules it), the app-alive and alive-step works and the network check;
        // the app-alive work is the app's status work, work 23
        OnlineConfig.INSTANCE.reportStart();
        SdkTimer.INSTANCE.scheduleDog(0L);
        SdkTimer.INSTANCE.scheduleOnlineConfig(3L);
        SdkTimer.INSTANCE.scheduleAlarm(0L);
        SdkTimer.INSTANCE.scheduleIn(0L);
        WorkScheduler.INSTANCE.getInstance().register(23, AppAliveWork.class);
        NetworkMonitor.scheduleCheck(0L);
    }

    @Override
    public void onTerminate() {
        for (IAppCallback callback : callbacks) {
            callback.onTerminate(this);
        }
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IAppCallback callback : callbacks) {
            callback.onLowMemory(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IAppCallback callback : callbacks) {
            callback.onTrimMemory(this, level);
        }
    }

    /** WorkManager starts on first use with this configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * ARouter finds its tables by scanning the dex files, or takes them from its build plugin through
     * this entry; before init, so that init finds its own services.
     */
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}

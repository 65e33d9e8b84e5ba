package app.online.config;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.common.base.core.cache.store.CacheStore;
import app.common.base.core.log.print.DebugLogger;
import app.common.base.res.text.ShareStrings;
import app.online.sdk.common.model.AppInfo;
import app.online.sdk.proxy.SdkManager;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import e.p.z;

import java.util.List;
import java.util.Map;

import k.s;
import k.z.d.l_2;
import k.z.d.x;

import l.a.g0;
import l.a.h1;
import l.a.w0;

public final class ShareResultSwitch {
    public static i.a.a.c.c subscription;
    public static final ShareResultSwitch INSTANCE = new ShareResultSwitch();
    public static String tag = ShareStrings.INSTANCE.getConfigTag();
    public static final RemoteConfig defaultConfig = new RemoteConfig();
    public static final k.e_2 apiLazy = k.g_2.b(ApiProvider.INSTANCE);
    public static final z<RemoteConfig> configLiveData = new z<>(ShareResultSwitch.defaultConfig);
    public static final k.e_2 timeoutLazy = k.g_2.b(TimeoutProvider.INSTANCE);
    public static final z<Long> updateTimeLiveData = new z<>();

    static {
        StringDecoderA.decode(new byte[]{}, 175);
    }

    public static final long access$getTimeout(ShareResultSwitch self) {
        return self.getTimeout();
    }

    public static final z access$getUpdateTimeLiveData(ShareResultSwitch self) {
        return updateTimeLiveData;
    }

    public static final void access$launchFetch(ShareResultSwitch self) {
        self.launchFetch();
    }

    public static final void access$setSubscription(ShareResultSwitch self, i.a.a.c.c disposable) {
        ShareResultSwitch.subscription = disposable;
    }

    public static final void access$saveConfig(ShareResultSwitch self, RemoteConfig remoteConfig) {
        self.saveConfig(remoteConfig);
    }

    public static final void access$fetchConfig(ShareResultSwitch self, String query) {
        self.fetchConfig(query);
    }

    public static final RemoteConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static final String getTag() {
        return tag;
    }

    public final void reportStart() {
        getLogger().info(StringDecoderB.decode(new byte[]{}, 54));
        i.a.a.b.g_2 cached = CacheStore.Companion.getDao()
                .query(StringDecoderB.decode(new byte[]{}, 58)).asMaybe();
        l_2.d(cached, StringDecoderA.decode(new byte[]{}, 206));
        i.a.a.g.a.e(cached, LogErrorAction.INSTANCE, UpdateStatusAction.INSTANCE, OnConfigFetched.INSTANCE);
    }

    public final boolean isEnabled() {
        RemoteConfig configOrDefault = getConfigOrDefault();
        return configOrDefault != null ? configOrDefault.isValid() : false;
    }

    public final String getParam(String str) {
        l_2.e(str, StringDecoderA.decode(new byte[]{}, 75));
        Map configMap = getConfigMap();
        if (configMap != null) {
            Object obj = configMap.get(str);
            if (obj != null) {
                return (String) obj;
            }
        }
        return "";
    }

    public final ConfigApi getApi() {
        return (ConfigApi) apiLazy.getValue();
    }

    public final LiveData<RemoteConfig> getConfigLiveData() {
        return configLiveData;
    }

    public final LiveData<Long> getUpdateTimeLiveData() {
        return updateTimeLiveData;
    }

    public final DebugLogger.Channel getLogger() {
        DebugLogger.Channel logger = DebugLogger.forTag(StringDecoderA.decode(new byte[]{}, 192));
        l_2.d(logger, StringDecoderB.decode(new byte[]{}, 2));
        return logger;
    }

    public final synchronized RemoteConfig getConfigOrDefault() {
        RemoteConfig remoteConfig;
        remoteConfig = configLiveData.e();
        if (remoteConfig == null) {
            remoteConfig = defaultConfig;
        }
        return remoteConfig;
    }

    public final synchronized Map<String, String> getConfigMap() {
        RemoteConfig remoteConfig;
        remoteConfig = configLiveData.e();
        return remoteConfig != null ? remoteConfig.getParams() : null;
    }

    public final g0 getScope() {
        return h1.a;
    }

    public final long getTimeout() {
        return ((Number) timeoutLazy.getValue()).longValue();
    }

    public final void launchFetch() {
        l.a.e_2.d(getScope(), null, null, new FetchConfigCoroutine(null), 3, null);
    }

    @SuppressLint({"NullSafeMutableLiveData"})
    public final synchronized void saveConfig(RemoteConfig remoteConfig) {
        configLiveData.n(remoteConfig);
        updateTimeLiveData.n(Long.valueOf(System.currentTimeMillis()));
    }

    public final void update(boolean z) {
        i.a.a.c.c current = subscription;
        if (current != null && !current.e()) {
            getLogger().info(ShareStrings.INSTANCE.getBusyMessage());
            if (!z) {
                return;
            }
        }
        if (z) {
            i.a.a.c.c active = subscription;
            if (active != null) {
                active.g();
            }
            subscription = null;
        }
        if (z) {
            launchFetch();
        } else {
            i.a.a.b.g_2 cached = CacheStore.Companion.getDao()
                    .query(StringDecoderA.decode(new byte[]{}, 69))
                    .asMaybe();
            l_2.d(cached, StringDecoderA.decode(new byte[]{}, 67));
            i.a.a.g.a.e(cached, LogFailureAction.INSTANCE, UpdateSuccessAction.INSTANCE, UpdateFailureAction.INSTANCE);
        }
    }

    public final Object requestConfig(k.w.d_2<? super s> continuation) {
        RequestSigner requestSigner = RequestSigner.INSTANCE;
        List buildParams = requestSigner.buildParams();
        AppInfo info = SdkManager.Companion.getAppInfo();
        buildParams.add(new k.j_2(StringDecoderA.decode(new byte[]{}, 172), info.getId()));
        buildParams.add(new k.j_2(StringDecoderA.decode(new byte[]{}, 22), info.getChannel()));
        x xVar = new x<>();
        xVar.a = requestSigner.sign(buildParams);
        Object result = l.a.e_2.e(w0.c(), new SaveTokenCoroutine(xVar, null), continuation);
        return result == k.w.j.c.c() ? result : s.a;
    }

    public final void fetchConfig(String query) {
        x xVar = new x<>();
        xVar.a = null;
        i.a.a.b.l_2 request = getApi().fetch(query).q(ReportStartAction.INSTANCE).H(new ResponseMapper<>(xVar)).p(ConfigSuccessConsumer.INSTANCE).J(i.a.a.a.d.b.b()).m(ErrorMapper.INSTANCE);
        l_2.d(request, StringDecoderB.decode(new byte[]{}, 133));
        subscription = i.a.a.g.a.i(request, ErrorHandler.INSTANCE, null, new FailureHandler(xVar), 2, null);
    }
}

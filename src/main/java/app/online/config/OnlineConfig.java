/*
 * Holds the online config in a LiveData that starts with an empty default, and refreshes it from
 * the cache or the server. update(false) consults the cache unless a fetch is running;
 * update(true) cancels any running fetch and starts a new one. fetchConfig stores its Disposable
 * in subscription, which is how update detects a fetch in progress. saveConfig publishes a config
 * and stamps updateTimeLiveData with the time.
 */
package app.online.config;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.common.base.core.cache.store.CacheStore;
import app.core.log.DebugLogger;
import app.common.base.res.text.ShareStrings;
import app.online.AppInfo;
import app.online.sdk.proxy.SdkManager;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnlineConfig {
    /**
     * Set by fetchConfig and cleared by update(true). Once the chain terminates, the Disposable
     * reports disposed, so update stops treating it as busy.
     */
    public static Disposable subscription;
    public static final OnlineConfig INSTANCE = new OnlineConfig();
    public static String tag = ShareStrings.INSTANCE.getConfigTag();
    /**
     * Has an empty params map, so isEnabled stays false until a config with params is saved.
     */
    public static final RemoteConfig defaultConfig = new RemoteConfig();
    /**
     * Built on the first getApi call, which is also when the timeout gets read.
     */
    public static final Lazy apiLazy = LazyKt.lazy(ApiProvider.INSTANCE);
    public static final MutableLiveData<RemoteConfig> configLiveData = new MutableLiveData<>(OnlineConfig.defaultConfig);
    public static final Lazy timeoutLazy = LazyKt.lazy(TimeoutProvider.INSTANCE);
    /**
     * Empty until the first saveConfig; after that it holds the wall-clock millis of the latest
     * save.
     */
    public static final MutableLiveData<Long> updateTimeLiveData = new MutableLiveData<>();

    static {
        StringDecoderA.decode(new byte[]{}, 175);
    }

    /**
     * These static forwarders let the handler classes reach this object, for example
     * UpdateSuccessAction calling access$launchFetch.
     */
    public static final long access$getTimeout(OnlineConfig self) {
        return self.getTimeout();
    }

    public static final MutableLiveData access$getUpdateTimeLiveData(OnlineConfig self) {
        return updateTimeLiveData;
    }

    public static final void access$launchFetch(OnlineConfig self) {
        self.launchFetch();
    }

    public static final void access$setSubscription(OnlineConfig self, Disposable disposable) {
        OnlineConfig.subscription = disposable;
    }

    public static final void access$saveConfig(OnlineConfig self, RemoteConfig remoteConfig) {
        self.saveConfig(remoteConfig);
    }

    public static final void access$fetchConfig(OnlineConfig self, String query) {
        self.fetchConfig(query);
    }

    public static final RemoteConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static final String getTag() {
        return tag;
    }

    /**
     * Logs, then looks up the cached config. The three handlers receive, in order, an error, an
     * empty completion and a found entry.
     */
    public final void reportStart() {
        getLogger().info(StringDecoderB.decode(new byte[]{}, 54));
        Maybe cached = CacheStore.Companion.getDao()
                .query(StringDecoderB.decode(new byte[]{}, 58)).asMaybe();
        Intrinsics.checkNotNullExpressionValue(cached, StringDecoderA.decode(new byte[]{}, 206));
        SubscribersKt.subscribeBy(cached, LogErrorAction.INSTANCE, UpdateStatusAction.INSTANCE, OnConfigFetched.INSTANCE);
    }

    public final boolean isEnabled() {
        RemoteConfig configOrDefault = getConfigOrDefault();
        // getConfigOrDefault never returns null here, so enabled simply means the current config
        // has at least one param.
        return configOrDefault != null ? configOrDefault.isValid() : false;
    }

    /**
     * Returns an empty string both for a missing key and for a missing map, so callers cannot tell
     * those cases from an empty value.
     */
    public final String getParam(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoderA.decode(new byte[]{}, 75));
        Map<String, String> configMap = getConfigMap();
        if (configMap != null) {
            String value = configMap.get(key);
            if (value != null) {
                return value;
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

    public final DebugLogger.LogWriter getLogger() {
        DebugLogger.LogWriter logger = DebugLogger.forTag(StringDecoderA.decode(new byte[]{}, 192));
        Intrinsics.checkNotNullExpressionValue(logger, StringDecoderB.decode(new byte[]{}, 2));
        return logger;
    }

    /**
     * Shares a lock with getConfigMap and saveConfig. postValue updates the value only later on
     * the main thread, so a read right after saveConfig may still return the old config.
     */
    public final synchronized RemoteConfig getConfigOrDefault() {
        RemoteConfig remoteConfig = configLiveData.getValue();
        if (remoteConfig == null) {
            remoteConfig = defaultConfig;
        }
        return remoteConfig;
    }

    /**
     * Returns the current config's own params map, not a copy; the result is null only if null was
     * posted.
     */
    public final synchronized Map<String, String> getConfigMap() {
        RemoteConfig remoteConfig = configLiveData.getValue();
        return remoteConfig != null ? remoteConfig.getParams() : null;
    }

    public final CoroutineScope getScope() {
        return GlobalScope.INSTANCE;
    }

    /**
     * This is TimeoutProvider's value, 10000 ms, computed once.
     */
    public final long getTimeout() {
        return ((Number) timeoutLazy.getValue()).longValue();
    }

    public final void launchFetch() {
        // Runs in GlobalScope, so the fetch is tied to no lifecycle and outlives any screen.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchConfigCoroutine(null));
    }

    @SuppressLint({"NullSafeMutableLiveData"})
    public final synchronized void saveConfig(RemoteConfig remoteConfig) {
        // Callable from any thread. If several values are posted before the main thread runs,
        // observers see only the last one.
        configLiveData.postValue(remoteConfig);
        updateTimeLiveData.postValue(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Example: while a fetch is running, update(false) logs busy and returns, whereas update(true)
     * logs busy, disposes the fetch and launches a new one.
     */
    public final void update(boolean force) {
        Disposable current = subscription;
        if (current != null && !current.isDisposed()) {
            getLogger().info(ShareStrings.INSTANCE.getBusyMessage());
            if (!force) {
                return;
            }
        }
        if (force) {
            Disposable active = subscription;
            if (active != null) {
                active.dispose();
            }
            // Cleared so the busy check ignores the cancelled request until fetchConfig stores a
            // new one.
            subscription = null;
        }
        if (force) {
            launchFetch();
        } else {
            // Not forced and not busy, so the cache decides: UpdateSuccessAction fetches when the
            // cache is empty, and UpdateFailureAction handles a cached entry.
            Maybe cached = CacheStore.Companion.getDao()
                    .query(StringDecoderA.decode(new byte[]{}, 69))
                    .asMaybe();
            Intrinsics.checkNotNullExpressionValue(cached, StringDecoderA.decode(new byte[]{}, 67));
            SubscribersKt.subscribeBy(cached, LogFailureAction.INSTANCE, UpdateSuccessAction.INSTANCE, UpdateFailureAction.INSTANCE);
        }
    }

    public final Object requestConfig(Continuation<? super Unit> continuation) {
        RequestSigner requestSigner = RequestSigner.INSTANCE;
        // buildParams must return a mutable list, because two pairs are added to it before
        // signing.
        List params = requestSigner.buildParams();
        AppInfo info = SdkManager.Companion.getAppInfo();
        params.add(new Pair(StringDecoderA.decode(new byte[]{}, 172), info.getId()));
        params.add(new Pair(StringDecoderA.decode(new byte[]{}, 22), info.getChannel()));
        // The signed query is held in a Ref so the coroutine body can read it.
        Ref.ObjectRef queryRef = new Ref.ObjectRef<>();
        queryRef.element = requestSigner.sign(params);
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new SaveTokenCoroutine(queryRef, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final void fetchConfig(String query) {
        Ref.ObjectRef saveJobRef = new Ref.ObjectRef<>();
        saveJobRef.element = null;
        // The start action runs again on each resubscription. The mapper and the success consumer
        // run on the network thread, before observeOn. retryWhen is last, so any upstream failure,
        // mapping included, repeats the whole chain.
        Observable request = getApi().fetch(query).doOnSubscribe(ReportStartAction.INSTANCE).map(new ResponseMapper<>(saveJobRef)).doOnNext(ConfigSuccessConsumer.INSTANCE).observeOn(AndroidSchedulers.mainThread()).retryWhen(ErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(request, StringDecoderB.decode(new byte[]{}, 133));
        // Errors that remain after the retries go to ErrorHandler. Each reply goes to
        // FailureHandler, which shares saveJobRef with the mapper.
        subscription = SubscribersKt.subscribeBy(request, ErrorHandler.INSTANCE, () -> Unit.INSTANCE, new FailureHandler(saveJobRef));
    }
}

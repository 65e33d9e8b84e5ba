/*
 * RxJava consumer for a fetched RemoteConfig. In debug mode it logs the config's params, then
 * writes the config into the CacheStore DAO under a fixed key and subscribes to that write. A
 * write error is wrapped in OnErrorNotImplementedException and sent to RxJavaPlugins.onError; a
 * success goes to ConsumeResultAction, which logs it.
 */
package app.online.config;

import app.common.base.core.cache.store.CacheStore;
import app.online.AppMode;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import kotlin.Unit;

public final class ConfigSuccessConsumer<T> implements Consumer<RemoteConfig> {
    /**
     * Keeps no state, so one shared instance serves every subscription.
     */
    public static final ConfigSuccessConsumer INSTANCE = new ConfigSuccessConsumer<>();

    @Override
    public final void accept(RemoteConfig remoteConfig) {
        if (AppMode.INSTANCE.isDebug()) {
            OnlineConfig.INSTANCE.getLogger().debug(String.valueOf(remoteConfig.getParams()));
        }
        CacheStore.Dao dao = CacheStore.Companion.getDao();
        String key = StringDecoderA.decode(new byte[]{}, 82);
        Intrinsics.checkNotNullExpressionValue(remoteConfig, StringDecoderB.decode(new byte[]{57}, 73));
        // The write only starts when subscribed, so nothing is stored without this call.
        SubscribersKt.subscribeBy(dao.put(key, remoteConfig), error -> {
            RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            return Unit.INSTANCE;
        }, ConsumeResultAction.INSTANCE);
    }
}

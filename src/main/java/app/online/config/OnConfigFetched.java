/*
 * Callback for a config entry read back from the cache. If OnlineConfig is already enabled, it
 * only logs a warning. Otherwise it parses the entry's data as a RemoteConfig. A non-null, valid
 * result is flagged as coming from the cache and saved through StoreConfigCoroutine on the main
 * dispatcher. A null or invalid parse also ends in a warning.
 */
package app.online.config;

import app.common.base.core.cache.store.CacheEntry;
import app.core.log.DebugLogger;
import app.common.base.res.text.ShareStrings;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import util.json.parse.JsonParser;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnConfigFetched extends Lambda implements Function1 {
    public static final OnConfigFetched INSTANCE = new OnConfigFetched();

    public OnConfigFetched() {
        super(1);
    }

    public final void handle(CacheEntry entry) {
        OnlineConfig instance = OnlineConfig.INSTANCE;
        DebugLogger.LogWriter logger;
        String message;
        // A config that is already live takes priority, so the cached copy is not parsed at all.
        if (instance.isEnabled()) {
            logger = instance.getLogger();
            message = ShareStrings.INSTANCE.getAlreadyLoadedMessage();
        } else {
            RemoteConfig remoteConfig = JsonParser.fromJson(entry.getData(), RemoteConfig.class);
            if (remoteConfig == null || !remoteConfig.isValid()) {
                logger = instance.getLogger();
                message = StringDecoderA.decode(new byte[]{}, 58);
            } else {
                // The flag is set before the launch, so the saved config carries it.
                remoteConfig.setFromCache(true);
                BuildersKt.launch(instance.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new StoreConfigCoroutine(remoteConfig, null));
                instance.getLogger().info(StringDecoderB.decode(new byte[]{}, 54));
                return;
            }
        }
        // Shared exit for both warning cases; the success path has already returned.
        logger.warn(message);
    }

    @Override
    public Object invoke(Object entry) {
        handle((CacheEntry) entry);
        return Unit.INSTANCE;
    }
}

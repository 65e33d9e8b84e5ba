/*
 * Receives the entry when the cache lookup in OnlineConfig.update(false) finds one.
 */
package app.online.config;

import app.common.base.core.cache.store.CacheEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import util.json.parse.JsonParser;

/** update(false) found a cached config: publish it when valid, else fetch. */
public final class UpdateFailureAction extends Lambda<Unit> implements Function1<CacheEntry, Unit> {
    public static final UpdateFailureAction INSTANCE = new UpdateFailureAction();

    public UpdateFailureAction() {
        super(1);
    }

    @Override
    public Unit invoke(CacheEntry entry) {
        RemoteConfig config = JsonParser.fromJson(entry.getData(), RemoteConfig.class);
        // A null parse or a config without params counts as no cache. A new fetch runs instead of
        // publishing an empty config.
        if (config == null || !config.isValid()) {
            OnlineConfig.access$launchFetch(OnlineConfig.INSTANCE);
        } else {
            // The coroutine runs on the main dispatcher, so the cached config is applied from the
            // main thread.
            BuildersKt.launch(OnlineConfig.INSTANCE.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new ApplyConfigCoroutine(config, null));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Success callback for the cache write started by ConfigSuccessConsumer: it checks that the stored
 * entry is non-null and writes one info line to OnlineConfig's logger.
 */
package app.online.config;

import app.common.base.core.cache.store.CacheEntry;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConsumeResultAction extends Lambda implements Function1 {
    public static final ConsumeResultAction INSTANCE = new ConsumeResultAction();

    public ConsumeResultAction() {
        super(1);
    }

    public final void handle(CacheEntry entry) {
        Intrinsics.checkNotNullParameter(entry, StringDecoderA.decode(new byte[]{}, 55));
        OnlineConfig.INSTANCE.getLogger().info(StringDecoderB.decode(new byte[]{}, 193));
    }

    @Override
    public Object invoke(Object entry) {
        // Bridges the untyped Function1 call to handle; an argument that is not a CacheEntry fails
        // this cast.
        handle((CacheEntry) entry);
        return Unit.INSTANCE;
    }
}

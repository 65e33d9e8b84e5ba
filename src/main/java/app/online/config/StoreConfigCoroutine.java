/*
 * Suspend lambda that saves its captured RemoteConfig through OnlineConfig.access$saveConfig and
 * returns Unit without suspending. OnConfigFetched launches it on the main dispatcher with a
 * config it parsed from the cache, checked as valid and flagged as from cache.
 */
package app.online.config;

import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class StoreConfigCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Config to save; create passes it on to each copy it builds.
    public final RemoteConfig $config;

    public StoreConfigCoroutine(RemoteConfig config, Continuation completion) {
        super(2, completion);
        this.$config = config;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderB.decode(new byte[]{}, 26));
        return (Continuation<Unit>) (Continuation) new StoreConfigCoroutine(this.$config, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StoreConfigCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            OnlineConfig.access$saveConfig(OnlineConfig.INSTANCE, this.$config);
            return Unit.INSTANCE;
        }
        // The body has no suspension point, so any label other than 0 is rejected.
        throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 2));
    }
}

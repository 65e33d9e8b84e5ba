/*
 * Single-step suspend lambda that hands its captured RemoteConfig to OnlineConfig's saveConfig
 * through access$saveConfig, then completes with Unit. invoke builds a fresh copy with create and
 * runs invokeSuspend on it right away, so each run has its own label. The body never suspends, so
 * label stays 0.
 */
package app.online.config;

import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.tz.gg.appproxy.config.OnlineConfig$update$4$1", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class ApplyConfigCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Config captured at construction; create passes it on to every copy it makes.
    public final RemoteConfig $config;

    public ApplyConfigCoroutine(RemoteConfig config, Continuation completion) {
        super(2, completion);
        this.$config = config;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderB.decode(new byte[]{}, 74));
        return (Continuation<Unit>) (Continuation) new ApplyConfigCoroutine(this.$config, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ApplyConfigCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            OnlineConfig.access$saveConfig(OnlineConfig.INSTANCE, this.$config);
            return Unit.INSTANCE;
        }
        // Any label other than 0 would mean a resume after the body had already finished, and that
        // state is rejected.
        throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 253));
    }
}

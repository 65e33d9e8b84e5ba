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
    public final RemoteConfig $config;

    public ApplyConfigCoroutine(RemoteConfig remoteConfig, Continuation completion) {
        super(2, completion);
        this.$config = remoteConfig;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderB.decode(new byte[]{}, 74));
        return (Continuation<Unit>) (Continuation) new ApplyConfigCoroutine(this.$config, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyConfigCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            OnlineConfig.access$saveConfig(OnlineConfig.INSTANCE, this.$config);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 253));
    }
}

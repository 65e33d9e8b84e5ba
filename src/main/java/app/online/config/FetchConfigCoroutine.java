package app.online.config;

import app.strings.StringDecoderA;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "OnlineConfig.kt", l = {178}, m = "invokeSuspend")
public final class FetchConfigCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public FetchConfigCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderA.decode(new byte[]{}, 181));
        return (Continuation<Unit>) (Continuation) new FetchConfigCoroutine(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchConfigCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 13));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            OnlineConfig instance = OnlineConfig.INSTANCE;
            this.label = 1;
            if (instance.requestConfig(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that saves OnlineConfig's default config through access$saveConfig.
 * FailureHandler's fallback runs it on the main dispatcher when the stored response status
 * matches. It never suspends: on label 0 it saves and returns Unit, and it throws for any other
 * label.
 */
package app.online.config;

import app.strings.StringDecoderA;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class ApplyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ApplyCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderA.decode(new byte[]{}, 92));
        // No state is captured, so a copy needs only the new completion.
        return (Continuation<Unit>) (Continuation) new ApplyCoroutine(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ApplyCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The default config is read at run time, not when the lambda is built.
            OnlineConfig.access$saveConfig(OnlineConfig.INSTANCE, OnlineConfig.getDefaultConfig());
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 6));
    }
}

/*
 * One-step suspend lambda that FailureHandler launches for a valid config: it calls
 * ConfigPersistence.setUpdateTime and completes with Unit when that finishes. label tracks the
 * resume point: 0 starts the write, 1 means the lambda resumed after the write suspended, and any
 * other value throws. invoke builds a fresh instance with create, so each run starts at 0.
 */
package app.online.config;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "OnlineConfig.kt", l = {311}, m = "invokeSuspend")
public final class RetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public RetryCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderB.decode(new byte[]{}, 10));
        return (Continuation<Unit>) (Continuation) new RetryCoroutine(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RetryCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                // A failed write is rethrown here and ends the coroutine.
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 251));
            }
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a suspended write resumes in the label 1 branch.
            this.label = 1;
            if (ConfigPersistence.INSTANCE.setUpdateTime(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

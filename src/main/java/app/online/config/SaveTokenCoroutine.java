/*
 * Suspend lambda that passes the String held in queryRef to OnlineConfig's fetchConfig through
 * access$fetchConfig, then completes with Unit. queryRef is a shared holder, so the value read is
 * whatever it holds when the body runs, not what it held at construction. The body never suspends,
 * so label stays 0 and any other value throws.
 */
package app.online.config;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class SaveTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Passed on to every copy that create makes, so all copies read the same holder.
    public final Ref.ObjectRef queryRef;

    public SaveTokenCoroutine(Ref.ObjectRef queryRef, Continuation completion) {
        super(2, completion);
        this.queryRef = queryRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderA.decode(new byte[]{}, 105));
        return (Continuation<Unit>) (Continuation) new SaveTokenCoroutine(this.queryRef, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveTokenCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // A non-String element fails this cast; a null element is passed through as null.
            OnlineConfig.access$fetchConfig(OnlineConfig.INSTANCE, (String) this.queryRef.element);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 155));
    }
}

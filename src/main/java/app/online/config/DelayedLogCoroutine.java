/*
 * Two-step suspend lambda that ResponseMapper launches for each 200 response. It logs the response
 * version at debug level, resets the stored response time to 0 through
 * ConfigPersistence.setRespAt, and then stores the version with setRespStatus. label marks where a
 * resume continues: 0 starts, 1 means setRespAt has finished and the status write is next, and 2
 * means both writes are done.
 */
package app.online.config;

import app.strings.StringDecoderA;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "OnlineConfig.kt", l = {271, 272}, m = "invokeSuspend")
public final class DelayedLogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Response whose version is logged and stored; it is passed on to each copy that create makes.
    public final ApiResponse $response;

    public DelayedLogCoroutine(ApiResponse response, Continuation completion) {
        super(2, completion);
        this.$response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderA.decode(new byte[]{}, 47));
        return (Continuation<Unit>) (Continuation) new DelayedLogCoroutine(this.$response, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DelayedLogCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else if (label == 2) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 151));
            }
        } else {
            ResultKt.throwOnFailure(result);
            OnlineConfig.INSTANCE.getLogger().debug(StringDecoderA.decode(new byte[]{}, 22) + this.$response.getVersion() + ')');
            // label is set before the call so that if setRespAt suspends, the resume enters the
            // label 1 branch and goes on to the status write.
            this.label = 1;
            if (ConfigPersistence.INSTANCE.setRespAt(0L, this) == suspended) {
                return suspended;
            }
        }
        // Reached either right after setRespAt returned without suspending, or on a resume in
        // state 1.
        String version = this.$response.getVersion();
        this.label = 2;
        if (ConfigPersistence.INSTANCE.setRespStatus(version, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}

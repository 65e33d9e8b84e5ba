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
    public final ApiResponse $response;

    public DelayedLogCoroutine(ApiResponse apiResponse, Continuation completion) {
        super(2, completion);
        this.$response = apiResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderA.decode(new byte[]{}, 47));
        return (Continuation<Unit>) (Continuation) new DelayedLogCoroutine(this.$response, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedLogCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 151));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            OnlineConfig.INSTANCE.getLogger().debug(StringDecoderA.decode(new byte[]{}, 22) + this.$response.getVersion() + ')');
            ConfigPersistence configPersistence = ConfigPersistence.INSTANCE;
            long j = 0;
            this.label = 1;
            if (configPersistence.setRespAt(j, this) == suspended) {
                return suspended;
            }
        }
        ConfigPersistence configPersistence2 = ConfigPersistence.INSTANCE;
        String version = this.$response.getVersion();
        this.label = 2;
        if (configPersistence2.setRespStatus(version, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}

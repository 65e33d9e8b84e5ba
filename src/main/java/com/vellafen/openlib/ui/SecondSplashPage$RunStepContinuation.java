package com.vellafen.openlib.ui;

import app.strings.StringDecoderA;
import lib.base.app.core.common.helper.StepRunner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = {44}, m = "invokeSuspend")
public final class SecondSplashPage$RunStepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StepRunner runner;

    public SecondSplashPage$RunStepContinuation(StepRunner stepRunner, Continuation continuation) {
        super(2, continuation);
        this.runner = stepRunner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoderA.decode(new byte[0], 188));
        return (Continuation<Unit>) (Continuation) new SecondSplashPage$RunStepContinuation(this.runner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SecondSplashPage$RunStepContinuation) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[0], 4));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            StepRunner stepRunner = this.runner;
            this.label = 1;
            if (stepRunner.runAll(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

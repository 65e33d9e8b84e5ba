/*
 * A coroutine body that drives a StepRunner: it calls runAll once and completes with Unit when
 * that call finishes. The label field records progress across a suspension. It is 0 before runAll
 * is called and 1 after, so a resume re-enters invokeSuspend at the right branch and rethrows any
 * failure it carries.
 */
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

    // The parent continuation given by the caller; SecondSplashPage passes null when it launches
    // this body.
    public SecondSplashPage$RunStepContinuation(StepRunner runner, Continuation continuation) {
        super(2, continuation);
        this.runner = runner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the same runner; the value argument is not
        // used.
        Intrinsics.checkNotNullParameter(continuation, StringDecoderA.decode(new byte[0], 188));
        return (Continuation<Unit>) (Continuation) new SecondSplashPage$RunStepContinuation(this.runner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke starts that fresh instance with Unit as its initial result.
        return ((SecondSplashPage$RunStepContinuation) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        // Any label other than 0 or 1 means the body was resumed after it had already finished,
        // and that throws. With label 1, a failed result from runAll is rethrown here; otherwise
        // the body returns Unit.
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[0], 4));
            }
        } else {
            ResultKt.throwOnFailure(result);
            StepRunner stepRunner = this.runner;
            // The label is set before runAll is called, so a resume after a suspension lands in
            // the label 1 branch.
            this.label = 1;
            if (stepRunner.runAll(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that passes control to a StepRunner. When launched, it calls next once on the
 * captured runner, stays suspended for as long as that call is suspended, and finishes with Unit
 * once the call returns. The label field records whether next has already been called, so a resume
 * goes to the second branch instead of calling next again.
 */
package com.vellafen.sceneslib.ui.scenes;

import lib.base.app.core.common.helper.StepRunner;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = {44}, m = "invokeSuspend")
public final class RunStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StepRunner $this_runner;

    public RunStepCoroutine(StepRunner $receiver, Continuation $completion) {
        super(2, $completion);
        $this_runner = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create builds a fresh instance for every start, so each run begins at label 0 and uses
        // the same runner.
        Intrinsics.checkNotNullParameter(completion, StringDecoderA.decode(new byte[]{}, 1));
        return (Continuation<Unit>) (Continuation) new RunStepCoroutine(this.$this_runner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RunStepCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                StepRunner $this$runner = this.$this_runner;
                // The label is set before next is called so that, if next suspends, the later
                // resume enters case 1.
                this.label = 1;
                if ($this$runner.next(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // If the suspended next call completed with a failure, that failure is rethrown
                // here instead of being dropped.
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any label other than 0 or 1 is an invalid state.
                throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 115));
        }
        return Unit.INSTANCE;
    }
}

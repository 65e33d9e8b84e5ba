/*
 * Coroutine body for SdkMMCWork. It refreshes SdkManager if it is enabled, completes the worker's
 * future with success, and schedules the next run with a randomised delay. It never suspends, so
 * one invokeSuspend call does all the work.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import lib.sdk.SdkManager;
import lib.sdk.schedule.SdkTimer;

@DebugMetadata(c = "", f = "SdkMMCWork.kt", l = {}, m = "invokeSuspend")
public final class SdkMMCWorkJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Completer of the future returned by SdkMMCWork.startWork; create passes it on so the copy
    // that actually runs completes the same future.
    public final CallbackToFutureAdapter.Completer callback;

    public int label;

    public SdkMMCWorkJob(CallbackToFutureAdapter.Completer completer, Continuation completion) {
        super(2, completion);
        this.callback = completer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SdkMMCWorkJob(callback, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SdkMMCWorkJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Any state but 0 throws, because there is no suspension point to resume from.
        if (label != 0) {
            throw new IllegalStateException(f.d.d.a.a.b.a(new byte[]{}, 76));
        }

        ResultKt.throwOnFailure(value);

        SdkMMCWork.Companion.getLogWriter(SdkMMCWork.companion)
                .info(f.d.d.a.a.b.a(new byte[]{}, 42));

        SdkManager sdkManager = SdkManager.INSTANCE;
        if (sdkManager.isEnabled()) {
            sdkManager.refresh();
        }

        // Success is reported whether or not the SDK is enabled.
        callback.set(ListenableWorker.Result.success());
        // Random jitter of 0 to 14 on top of the base delay.
        long delay = MathKt.roundToLong(Math.random() * 14);

        SdkTimer.INSTANCE.scheduleMmc(delay + 1800L);
        return Unit.INSTANCE;
    }
}

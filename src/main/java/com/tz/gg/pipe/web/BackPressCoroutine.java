/*
 * Runs as a one-step coroutine body that closes the page of the given BaseActivity. WebFragment
 * launches it on the activity's scope once its back-press callback finds that the web view cannot
 * go back any further. create copies the activity into a new instance bound to the given
 * continuation, and invoke builds that instance and runs invokeSuspend once with Unit.
 */
package com.tz.gg.pipe.web;

import app.strings.StringDecoderA;
import framework.base.ui.BaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "",
        f = "WebFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BackPressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BaseActivity baseActivity;

    public BackPressCoroutine(BaseActivity baseActivity, Continuation completion) {
        super(2, completion);
        this.baseActivity = baseActivity;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)(new BackPressCoroutine(this.baseActivity, completion));
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        return ((BackPressCoroutine)(Object)this.create(object, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label starts at 0 and nothing here advances it, so this branch is for a resumed
        // instance: it throws instead of calling exitPage a second time.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 160));
        } else {
            // A failed result passed in is rethrown before the page is closed.
            ResultKt.throwOnFailure(object);
            this.baseActivity.exitPage();
            return Unit.INSTANCE;
        }
    }
}

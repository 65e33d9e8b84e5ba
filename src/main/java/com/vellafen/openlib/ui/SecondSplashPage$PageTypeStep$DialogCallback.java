/*
 * Adapts a suspended coroutine step into a one-argument Kotlin function: when the dialog reports
 * its Boolean, the step that owns the continuation resumes with that value.
 */
package com.vellafen.openlib.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Resumes the dialog step with what the closed dialog gives. */
public final class SecondSplashPage$PageTypeStep$DialogCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public SecondSplashPage$PageTypeStep$DialogCallback(Continuation<?> continuation) {
        // An arity of 1 tells Kotlin's Lambda base that this function takes one argument.
        super(1);
        this.continuation = (Continuation<Object>) continuation;
    }

    @Override
    public Unit invoke(Boolean closed) {
        // The boxed Boolean is passed as the successful result value, so the waiting step gets it
        // as its return.
        continuation.resumeWith(closed);
        return Unit.INSTANCE;
    }
}

/*
 * Turns the scene loader's ResultCallback into a coroutine resume: onResult logs the flag and
 * resumes the content step's continuation with it, and onValue passes a boxed Boolean on to
 * onResult.
 */
package com.vellafen.sceneslib.ui.scenes;

import lib.scenes.basic.callback.ResultCallback;
import app.core.log.DebugLogger;
import app.strings.StringDecoderA;

import kotlin.coroutines.Continuation;

public final class ShowContentCallback<T> implements ResultCallback {
    public final Continuation $completion;

    public ShowContentCallback(Continuation continuation) {
        this.$completion = continuation;
    }

    public final void onResult(boolean success) {
        DebugLogger.log(StringDecoderA.decode(new byte[]{}, 176), StringDecoderA.decode(new byte[]{}, 135) + success);
        Continuation continuation = this.$completion;
        Boolean result = success;
        continuation.resumeWith(result);
    }

    @Override
    public void onValue(Object value) {
        // A null or non-Boolean value throws at this cast.
        onResult((Boolean) value);
    }
}

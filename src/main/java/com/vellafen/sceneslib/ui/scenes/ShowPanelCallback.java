/*
 * Completes the panel step: showPanel receives this callback, and onResult logs the Boolean and
 * resumes that step's continuation with it.
 */
package com.vellafen.sceneslib.ui.scenes;

import lib.scenes.basic.callback.ResultCallback;
import app.core.log.DebugLogger;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.coroutines.Continuation;

public final class ShowPanelCallback<T> implements ResultCallback {
    public final Continuation $completion;

    public ShowPanelCallback(Continuation continuation) {
        this.$completion = continuation;
    }

    public final void onResult(boolean success) {
        DebugLogger.log(StringDecoderB.decode(new byte[]{}, 250), StringDecoderA.decode(new byte[]{}, 155) + success);
        Continuation continuation = this.$completion;
        Boolean result = success;
        // The boxed Boolean becomes the resumed coroutine's result and is never treated as a
        // failure, so false also resumes normally.
        continuation.resumeWith(result);
    }

    @Override
    public void onValue(Object value) {
        onResult((Boolean) value);
    }
}

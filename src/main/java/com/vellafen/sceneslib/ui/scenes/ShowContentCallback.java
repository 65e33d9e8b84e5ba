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

    public final void onResult(boolean it) {
        DebugLogger.log(StringDecoderA.decode(new byte[]{}, 176), StringDecoderA.decode(new byte[]{}, 135) + it);
        Continuation continuation = this.$completion;
        Boolean bool = it;
        continuation.resumeWith(bool);
    }

    @Override
    public void onValue(Object o) {
        onResult((Boolean) o);
    }
}

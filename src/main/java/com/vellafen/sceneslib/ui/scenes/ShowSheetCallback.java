package com.vellafen.sceneslib.ui.scenes;

import lib.scenes.basic.callback.ResultCallback;
import app.core.log.DebugLogger;
import app.strings.StringDecoderA;

import kotlin.coroutines.Continuation;

public final class ShowSheetCallback<T> implements ResultCallback {
    public final Continuation $completion;

    public ShowSheetCallback(Continuation continuation) {
        this.$completion = continuation;
    }

    public final void onResult(boolean it) {
        DebugLogger.log(StringDecoderA.decode(new byte[]{}, 106), StringDecoderA.decode(new byte[]{}, 45) + it);
        Continuation continuation = this.$completion;
        Boolean bool = it;
        continuation.resumeWith(bool);
    }

    @Override
    public void onValue(Object o) {
        onResult((Boolean) o);
    }
}

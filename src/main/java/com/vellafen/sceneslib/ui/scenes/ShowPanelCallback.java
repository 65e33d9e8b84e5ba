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

    public final void onResult(boolean it) {
        DebugLogger.log(StringDecoderB.decode(new byte[]{}, 250), StringDecoderA.decode(new byte[]{}, 155) + it);
        Continuation continuation = this.$completion;
        Boolean bool = it;
        continuation.resumeWith(bool);
    }

    @Override
    public void onValue(Object o) {
        onResult((Boolean) o);
    }
}

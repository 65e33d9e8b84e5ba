/*
 * Receives ShareResult values from a share task and turns them into either sent events or the
 * completion of a suspended step. FIRST and SECOND each send a label through EventSender and leave
 * the continuation waiting. THIRD and FOURTH resume it with true, which ends the step waiting in
 * SecondSplashPage.
 */
package com.vellafen.openlib.ui;

import app.strings.StringDecoderA;
import app.share.task.Tags;
import app.share.task.ShareResult;
import lib.scenes.basic.callback.ResultCallback;
import app.core.events.EventSender;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SecondSplashPage$PageTypeStep$ResultCallback<T> implements ResultCallback<ShareResult> {
    public final Continuation continuation;

    public SecondSplashPage$PageTypeStep$ResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onValue(ShareResult shareResult) {
        Intrinsics.checkNotNullParameter(shareResult, StringDecoderA.decode(new byte[0], 120));
        // A value other than these four cases matches no branch, so nothing is sent and nothing is
        // resumed.
        switch (shareResult) {
            case FIRST:
                EventSender.INSTANCE.send(Tags.getFirstLabel());
                return;
            case SECOND:
                EventSender.INSTANCE.send(Tags.getSecondLabel());
                return;
            case THIRD:
            case FOURTH:
                // The flow has finished: let the waiting step continue
                Continuation target = this.continuation;
                Object result = Boolean.TRUE;
                target.resumeWith(result);
                return;
        }
    }
}

package com.vellafen.openlib.ui;

import app.strings.StringDecoderA;
import f.i.a.b.a.a.Tags;
import f.s.b.d.a.f.d.ShareResult;
import f.s.b.f.ResultCallback;
import f.w.b.a.EventSender;

import k.k_2;
import k.w.d_2;
import k.z.d.l_2;

public final class SecondSplashPage$PageTypeStep$ResultCallback<T> implements ResultCallback<ShareResult> {
    public final d_2 continuation;

    public SecondSplashPage$PageTypeStep$ResultCallback(d_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onEvent(ShareResult shareResult) {
        l_2.e(shareResult, StringDecoderA.decode(new byte[0], 120));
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
                d_2 target = this.continuation;
                Object result = Boolean.TRUE;
                k_2.a resultCompanion = k_2.a;
                k_2.a(result);
                target.resumeWith(result);
                return;
        }
    }
}

package com.vellafen.openlib.ui;

import app.strings.StringDecoderA;
import f.i.a.a.a.h.StepRunner;

import k.s;
import k.w.d_2;
import k.w.k.a.f_2;
import k.w.k.a.k_2;
import k.z.c.p_2;
import k.z.d.l_2;

@f_2(c = "com.dn.vi.app.base.helper.StepRunner$Companion$runner$1", f = "StepRunner.kt", l = {44}, m = "invokeSuspend")
public final class SecondSplashPage$RunStepContinuation extends k_2 implements p_2 {
    public int label;
    public final StepRunner runner;

    public SecondSplashPage$RunStepContinuation(StepRunner stepRunner, d_2 continuation) {
        super(2, continuation);
        this.runner = stepRunner;
    }

    @Override
    public final d_2<s> create(Object obj, d_2<?> continuation) {
        l_2.e(continuation, StringDecoderA.decode(new byte[0], 188));
        return (d_2<s>) (d_2) new SecondSplashPage$RunStepContinuation(this.runner, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((SecondSplashPage$RunStepContinuation) (Object) create(obj, (d_2) continuation)).invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k.w.j.c.c();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                k.l_2.b(obj);
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[0], 4));
            }
        } else {
            k.l_2.b(obj);
            StepRunner stepRunner = this.runner;
            this.label = 1;
            if (stepRunner.runAll(this) == suspended) {
                return suspended;
            }
        }
        return s.a;
    }
}

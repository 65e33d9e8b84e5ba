package app.online.config;

import app.strings.StringDecoderA;

import k.s;
import k.z.c.l_2;
import k.z.d.m_2;

public final class LogFailureAction extends m_2 implements l_2 {
    public static final LogFailureAction INSTANCE = new LogFailureAction();

    public LogFailureAction() {
        super(1);
    }

    public final void invoke(Throwable th) {
        k.z.d.l_2.e(th, StringDecoderA.decode(new byte[]{}, 198));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return s.a;
    }
}

package app.online.config;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.s;
import k.z.c.l_2;
import k.z.d.m_2;

public final class LogErrorAction extends m_2 implements l_2 {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public LogErrorAction() {
        super(1);
    }

    public final void invoke(Throwable th) {
        k.z.d.l_2.e(th, StringDecoderB.decode(new byte[]{36, 80}, 77));
        ShareResultSwitch.INSTANCE.getLogger().error(th, StringDecoderA.decode(new byte[]{}, 136));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return s.a;
    }
}

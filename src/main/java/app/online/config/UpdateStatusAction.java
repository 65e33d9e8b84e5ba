package app.online.config;

import app.strings.StringDecoderB;

import k.s;
import k.z.d.m_2;

public final class UpdateStatusAction extends m_2 implements k.z.c.a {
    public static final UpdateStatusAction INSTANCE = new UpdateStatusAction();

    public UpdateStatusAction() {
        super(0);
    }

    public final void handle() {
        ShareResultSwitch.INSTANCE.getLogger().warn(StringDecoderB.decode(new byte[]{}, 228));
    }

    @Override
    public Object invoke() {
        handle();
        return s.a;
    }
}

package app.online.config;

import app.strings.StringDecoderA;

import k.s;
import k.z.c.p_2;
import k.z.d.l_2;

@k.w.k.a.f_2(c = "", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class ApplyCoroutine extends k.w.k.a.k_2 implements p_2 {
    public int label;

    public ApplyCoroutine(k.w.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final k.w.d_2<s> create(Object obj, k.w.d_2<?> completion) {
        l_2.e(completion, StringDecoderA.decode(new byte[]{}, 92));
        return (k.w.d_2<s>) (k.w.d_2) new ApplyCoroutine(completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ApplyCoroutine) (Object) create(obj, (k.w.d_2) obj2)).invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k.w.j.c.c();
        if (this.label == 0) {
            k.l_2.b(obj);
            ShareResultSwitch.access$saveConfig(ShareResultSwitch.INSTANCE, ShareResultSwitch.getDefaultConfig());
            return s.a;
        }
        throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 6));
    }
}

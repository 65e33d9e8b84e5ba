package app.online.config;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.s;
import k.z.c.p_2;
import k.z.d.l_2;
import k.z.d.x;

@k.w.k.a.f_2(c = "", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class SaveTokenCoroutine extends k.w.k.a.k_2 implements p_2 {
    public int label;
    public final x ref;

    public SaveTokenCoroutine(x xVar, k.w.d_2 completion) {
        super(2, completion);
        this.ref = xVar;
    }

    @Override
    public final k.w.d_2<s> create(Object obj, k.w.d_2<?> completion) {
        l_2.e(completion, StringDecoderA.decode(new byte[]{}, 105));
        return (k.w.d_2<s>) (k.w.d_2) new SaveTokenCoroutine(this.ref, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveTokenCoroutine) (Object) create(obj, (k.w.d_2) obj2)).invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k.w.j.c.c();
        if (this.label == 0) {
            k.l_2.b(obj);
            ShareResultSwitch.access$fetchConfig(ShareResultSwitch.INSTANCE, (String) this.ref.a);
            return s.a;
        }
        throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 155));
    }
}

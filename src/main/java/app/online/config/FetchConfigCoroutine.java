package app.online.config;

import app.strings.StringDecoderA;

import k.s;
import k.z.c.p_2;
import k.z.d.l_2;

@k.w.k.a.f_2(c = "", f = "OnlineConfig.kt", l = {178}, m = "invokeSuspend")
public final class FetchConfigCoroutine extends k.w.k.a.k_2 implements p_2 {
    public int label;

    public FetchConfigCoroutine(k.w.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final k.w.d_2<s> create(Object obj, k.w.d_2<?> completion) {
        l_2.e(completion, StringDecoderA.decode(new byte[]{}, 181));
        return (k.w.d_2<s>) (k.w.d_2) new FetchConfigCoroutine(completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((FetchConfigCoroutine) (Object) create(obj, (k.w.d_2) obj2)).invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k.w.j.c.c();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                k.l_2.b(obj);
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 13));
            }
        } else {
            k.l_2.b(obj);
            ShareResultSwitch instance = ShareResultSwitch.INSTANCE;
            this.label = 1;
            if (instance.requestConfig(this) == suspended) {
                return suspended;
            }
        }
        return s.a;
    }
}

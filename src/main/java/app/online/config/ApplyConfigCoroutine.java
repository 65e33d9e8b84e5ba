package app.online.config;

import app.strings.StringDecoderB;

import k.s;
import k.z.c.p_2;
import k.z.d.l_2;

@k.w.k.a.f_2(c = "com.tz.gg.appproxy.config.OnlineConfig$update$4$1", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class ApplyConfigCoroutine extends k.w.k.a.k_2 implements p_2 {
    public int label;
    public final RemoteConfig $config;

    public ApplyConfigCoroutine(RemoteConfig remoteConfig, k.w.d_2 completion) {
        super(2, completion);
        this.$config = remoteConfig;
    }

    @Override
    public final k.w.d_2<s> create(Object obj, k.w.d_2<?> completion) {
        l_2.e(completion, StringDecoderB.decode(new byte[]{}, 74));
        return (k.w.d_2<s>) (k.w.d_2) new ApplyConfigCoroutine(this.$config, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ApplyConfigCoroutine) (Object) create(obj, (k.w.d_2) obj2)).invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k.w.j.c.c();
        if (this.label == 0) {
            k.l_2.b(obj);
            ShareResultSwitch.access$saveConfig(ShareResultSwitch.INSTANCE, this.$config);
            return s.a;
        }
        throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 253));
    }
}

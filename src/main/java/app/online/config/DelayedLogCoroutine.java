package app.online.config;

import app.strings.StringDecoderA;

import k.s;
import k.z.c.p_2;
import k.z.d.l_2;

@k.w.k.a.f_2(c = "", f = "OnlineConfig.kt", l = {271, 272}, m = "invokeSuspend")
public final class DelayedLogCoroutine extends k.w.k.a.k_2 implements p_2 {
    public int label;
    public final ApiResponse $response;

    public DelayedLogCoroutine(ApiResponse apiResponse, k.w.d_2 completion) {
        super(2, completion);
        this.$response = apiResponse;
    }

    @Override
    public final k.w.d_2<s> create(Object obj, k.w.d_2<?> completion) {
        l_2.e(completion, StringDecoderA.decode(new byte[]{}, 47));
        return (k.w.d_2<s>) (k.w.d_2) new DelayedLogCoroutine(this.$response, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((DelayedLogCoroutine) (Object) create(obj, (k.w.d_2) obj2)).invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = k.w.j.c.c();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                k.l_2.b(obj);
            } else if (i == 2) {
                k.l_2.b(obj);
                return s.a;
            } else {
                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 151));
            }
        } else {
            k.l_2.b(obj);
            ShareResultSwitch.INSTANCE.getLogger().debug(StringDecoderA.decode(new byte[]{}, 22) + this.$response.getVersion() + ')');
            ConfigPersistence configPersistence = ConfigPersistence.INSTANCE;
            long j = 0;
            this.label = 1;
            if (configPersistence.saveTime(j, this) == suspended) {
                return suspended;
            }
        }
        ConfigPersistence configPersistence2 = ConfigPersistence.INSTANCE;
        String version = this.$response.getVersion();
        this.label = 2;
        if (configPersistence2.saveVersion(version, this) == suspended) {
            return suspended;
        }
        return s.a;
    }
}

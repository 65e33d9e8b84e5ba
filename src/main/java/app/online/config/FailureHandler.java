package app.online.config;

import app.online.sdk.proxy.EventSender;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.s;
import k.z.c.l_2;
import k.z.c.p_2;
import k.z.d.m_2;
import k.z.d.x;

import l.a.o1;
import l.a.w0;
import l.a.z1;

public final class FailureHandler extends m_2 implements l_2 {
    public final x ref;

    // Waits for the pending save job, then falls back to the default config when the stored version matches.
    @k.w.k.a.f_2(c = "", f = "OnlineConfig.kt", l = {318, 320, 324}, m = "invokeSuspend")
    final class FallbackCoroutine extends k.w.k.a.k_2 implements p_2 {
        public int label;

        public FallbackCoroutine(k.w.d_2 completion) {
            super(2, completion);
        }

        @Override
        public final k.w.d_2<s> create(Object obj, k.w.d_2<?> completion) {
            k.z.d.l_2.e(completion, StringDecoderB.decode(new byte[]{}, 138));
            return (k.w.d_2<s>) (k.w.d_2) new FallbackCoroutine(completion);
        }

        @Override
        public final Object i(Object obj, Object obj2) {
            return ((FallbackCoroutine) (Object) create(obj, (k.w.d_2) obj2)).invokeSuspend(s.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object suspended = k.w.j.c.c();
            int state = this.label;
            String eventName;
            String eventValue;
            loaded: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 41));
                            }
                            k.l_2.b(obj);
                            eventName = StringDecoderB.decode(new byte[]{}, 91);
                            eventValue = StringDecoderA.decode(new byte[]{}, 47);
                            EventSender.report(eventName, EventParams.of(eventValue));
                            return s.a;
                        }
                        k.l_2.b(obj);
                        break loaded;
                    }
                    k.l_2.b(obj);
                } else {
                    k.l_2.b(obj);
                    o1 job = (o1) FailureHandler.this.ref.a;
                    if (job != null) {
                        this.label = 1;
                        if (job.u(this) == suspended) {
                            return suspended;
                        }
                    }
                }
                ConfigPersistence configPersistence = ConfigPersistence.INSTANCE;
                this.label = 2;
                obj = configPersistence.loadVersion(this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            String version = (String) obj;
            ShareResultSwitch.INSTANCE.getLogger().debug(StringDecoderB.decode(new byte[]{}, 92) + version + ')');
            if (!k.z.d.l_2.a(version, StringDecoderA.decode(new byte[]{}, 219))) {
                eventName = StringDecoderB.decode(new byte[]{}, 123);
                eventValue = StringDecoderA.decode(new byte[]{}, 251);
            } else {
                z1 mainDispatcher = w0.c();
                ApplyCoroutine apply = new ApplyCoroutine(null);
                this.label = 3;
                if (l.a.e_2.e(mainDispatcher, apply, this) == suspended) {
                    return suspended;
                }
                eventName = StringDecoderB.decode(new byte[]{}, 91);
                eventValue = StringDecoderA.decode(new byte[]{}, 47);
            }
            EventSender.report(eventName, EventParams.of(eventValue));
            return s.a;
        }
    }

    public FailureHandler(x xVar) {
        super(1);
        this.ref = xVar;
    }

    public final void handle(RemoteConfig remoteConfig) {
        if (remoteConfig == null || !remoteConfig.isValid()) {
            ShareResultSwitch instance = ShareResultSwitch.INSTANCE;
            ShareResultSwitch.access$getUpdateTimeLiveData(instance).n(Long.valueOf(System.currentTimeMillis()));
            FallbackCoroutine fallbackCoroutine = new FallbackCoroutine(null);
            l.a.e_2.d(instance.getScope(), null, null, fallbackCoroutine, 3, null);
            return;
        }
        ShareResultSwitch instance = ShareResultSwitch.INSTANCE;
        l.a.e_2.d(instance.getScope(), null, null, new RetryCoroutine(null), 3, null);
        ShareResultSwitch.access$saveConfig(instance, remoteConfig);
    }

    @Override
    public Object invoke(Object obj) {
        handle((RemoteConfig) obj);
        return s.a;
    }
}

package app.online.config;

import app.common.base.core.cache.store.CacheEntry;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.s;
import k.z.c.l_2;
import k.z.d.m_2;

public final class ConsumeResultAction extends m_2 implements l_2 {
    public static final ConsumeResultAction INSTANCE = new ConsumeResultAction();

    public ConsumeResultAction() {
        super(1);
    }

    public final void handle(CacheEntry entry) {
        k.z.d.l_2.e(entry, StringDecoderA.decode(new byte[]{}, 55));
        ShareResultSwitch.INSTANCE.getLogger().info(StringDecoderB.decode(new byte[]{}, 193));
    }

    @Override
    public Object invoke(Object obj) {
        handle((CacheEntry) obj);
        return s.a;
    }
}

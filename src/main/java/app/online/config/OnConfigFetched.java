package app.online.config;

import app.common.base.core.cache.store.CacheEntry;
import app.common.base.core.log.print.DebugLogger;
import app.common.base.res.text.ShareStrings;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.s;
import k.z.c.l_2;
import k.z.d.m_2;

import l.a.w0;

import util.json.parse.JsonParser;

public final class OnConfigFetched extends m_2 implements l_2 {
    public static final OnConfigFetched INSTANCE = new OnConfigFetched();

    public OnConfigFetched() {
        super(1);
    }

    public final void handle(CacheEntry entry) {
        ShareResultSwitch instance = ShareResultSwitch.INSTANCE;
        DebugLogger.Channel logger;
        String message;
        if (instance.isEnabled()) {
            logger = instance.getLogger();
            message = ShareStrings.INSTANCE.getAlreadyLoadedMessage();
        } else {
            RemoteConfig remoteConfig = JsonParser.fromJson(entry.getData(), RemoteConfig.class);
            if (remoteConfig == null || !remoteConfig.isValid()) {
                logger = instance.getLogger();
                message = StringDecoderA.decode(new byte[]{}, 58);
            } else {
                remoteConfig.setFromCache(true);
                l.a.e_2.d(instance.getScope(), w0.c(), null, new StoreConfigCoroutine(remoteConfig, null), 2, null);
                instance.getLogger().info(StringDecoderB.decode(new byte[]{}, 54));
                return;
            }
        }
        logger.warn(message);
    }

    @Override
    public Object invoke(Object obj) {
        handle((CacheEntry) obj);
        return s.a;
    }
}

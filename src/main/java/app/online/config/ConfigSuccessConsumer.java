package app.online.config;

import app.common.base.core.cache.store.CacheStore;
import app.online.sdk.proxy.BuildEnv;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.z.d.l_2;

public final class ConfigSuccessConsumer<T> implements i.a.a.e.d_2<RemoteConfig> {
    public static final ConfigSuccessConsumer INSTANCE = new ConfigSuccessConsumer<>();

    @Override
    public final void c(RemoteConfig remoteConfig) {
        if (BuildEnv.INSTANCE.isDebug()) {
            ShareResultSwitch.INSTANCE.getLogger().debug(String.valueOf(remoteConfig.getParams()));
        }
        CacheStore.Dao dao = CacheStore.Companion.getDao();
        String key = StringDecoderA.decode(new byte[]{}, 82);
        l_2.d(remoteConfig, StringDecoderB.decode(new byte[]{57}, 73));
        i.a.a.g.a.j(dao.put(key, remoteConfig), null, ConsumeResultAction.INSTANCE, 1, null);
    }
}

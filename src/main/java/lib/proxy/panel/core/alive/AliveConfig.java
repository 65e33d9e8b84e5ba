package lib.proxy.panel.core.alive;

import com.tz.gg.appproxy.wk.AliveStWork;

/** Settings of the alive-step work: the extra params sent with each step event (none unless set). */
public final class AliveConfig {
    public static final AliveConfig INSTANCE = new AliveConfig();

    private volatile AliveStWork.ExtraParamsProvider extraParamsProvider;

    private AliveConfig() {
    }

    public AliveStWork.ExtraParamsProvider getExtraParamsProvider() {
        return extraParamsProvider;
    }

    public void setExtraParamsProvider(AliveStWork.ExtraParamsProvider provider) {
        extraParamsProvider = provider;
    }
}

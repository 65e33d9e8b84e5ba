package lib.proxy.panel.core.alive;

import com.tz.gg.appproxy.wk.AliveStWork;

/** Settings of the alive-step work: the extra params sent with each step event (none in this app). */
public final class AliveConfig {
    public static final AliveConfig INSTANCE = new AliveConfig();

    private AliveConfig() {
    }

    public AliveStWork.ExtraParamsProvider getExtraParamsProvider() {
        return null;
    }
}

package lib.reward.app.common.util;

import android.content.Context;

import com.mc.cpyr.lib_common.data.config.PriceConfig;

/** After an award: publishes the wallet's balance again so that every balance on screen shows it. */
public final class AwardNavigator {
    public static final AwardNavigator INSTANCE = new AwardNavigator();

    private AwardNavigator() {
    }

    public void show(Context context) {
        PriceConfig.INSTANCE.refresh();
    }
}

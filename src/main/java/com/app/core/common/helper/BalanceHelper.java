package com.app.core.common.helper;

import android.content.Context;

import com.mc.cpyr.lib_common.data.config.PriceConfig;

import java.util.Collections;

import app.core.events.EventSender;

/** Reports the balance a reward page shows to the stats log when it changed; reset() forgets it when the page goes. */
public final class BalanceHelper {
    public static final BalanceHelper INSTANCE = new BalanceHelper();
    private String lastReported;

    private BalanceHelper() {
    }

    public void refresh(Context context) {
        String balance = PriceConfig.INSTANCE.getBalanceText();
        if (!balance.equals(lastReported)) {
            lastReported = balance;
            EventSender.send("reward_balance_shown", Collections.singletonMap("balance", balance));
        }
    }

    public void reset() {
        lastReported = null;
    }
}

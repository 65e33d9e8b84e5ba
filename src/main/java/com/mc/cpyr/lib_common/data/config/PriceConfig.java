package com.mc.cpyr.lib_common.data.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

import app.core.context.AppContext;

/** The wallet: the user's balance (kept in the app's preferences, published as LiveData), the reward multiple and how money is written. */
public final class PriceConfig {
    public static final PriceConfig INSTANCE = new PriceConfig();
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private static final int MULTIPLE = 2;
    /** The balance from which money can be withdrawn. */
    public static final float WITHDRAW_LINE = 100f;
    private static final String PREFS = "wallet";
    private static final String KEY_BALANCE = "balance";

    private final MutableLiveData<Float> balanceData = new MutableLiveData<>();

    private PriceConfig() {
    }

    public static final class Companion {
        public PriceConfig getInstance() {
            return INSTANCE;
        }

        public PriceConfig get() {
            return INSTANCE;
        }
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public float getBalance() {
        return prefs().getFloat(KEY_BALANCE, 0f);
    }

    /** The balance as LiveData, holding the stored balance from the first call on. */
    public LiveData<Float> balanceData() {
        if (balanceData.getValue() == null) {
            balanceData.setValue(getBalance());
        }
        return balanceData;
    }

    public void addAmount(float amount) {
        float balance = getBalance() + amount;
        prefs().edit().putFloat(KEY_BALANCE, balance).apply();
        balanceData.setValue(balance);
    }

    /** The balance, as the reward games call it. */
    public float getBase() {
        return getBalance();
    }

    /** Publishes the balance again (after a change made elsewhere). */
    public void refresh() {
        balanceData.setValue(getBalance());
    }

    public float getMultiplier() {
        return MULTIPLE;
    }

    public int getMultiple() {
        return MULTIPLE;
    }

    public String format(float money) {
        return String.format(Locale.US, "%.2f", money);
    }

    /** The money of one prize: a hundredth of what is left to the withdraw line, at least 0.01; rounded to cents unless told not to. */
    public float formatPrice(boolean rounded) {
        float amount = Math.max(0.01f, (WITHDRAW_LINE - getBalance()) / 100f);
        return rounded ? Math.round(amount * 100f) / 100f : amount;
    }

    /** Kotlin default-argument form: mask bit 1 leaves rounded at true. */
    public static float formatPrice(PriceConfig config, boolean rounded, int mask, Object marker) {
        return config.formatPrice((mask & 1) != 0 || rounded);
    }

    public String getBalanceText() {
        return format(getBalance());
    }
}

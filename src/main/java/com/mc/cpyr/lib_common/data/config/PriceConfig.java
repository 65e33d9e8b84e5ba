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

    private static final int MULTIPLE = 2;
    private static final String PREFS = "wallet";
    private static final String KEY_BALANCE = "balance";

    private final MutableLiveData<Float> balanceData = new MutableLiveData<>();

    private PriceConfig() {
    }

    public static final class Companion {
        public PriceConfig getInstance() {
            return INSTANCE;
        }
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public float getBalance() {
        return prefs().getFloat(KEY_BALANCE, 0f);
    }

    public LiveData<Float> balanceData() {
        return balanceData;
    }

    public void addAmount(float amount) {
        float balance = getBalance() + amount;
        prefs().edit().putFloat(KEY_BALANCE, balance).apply();
        balanceData.setValue(balance);
    }

    public int getMultiple() {
        return MULTIPLE;
    }

    public String format(float money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public String getBalanceText() {
        return format(getBalance());
    }

    /** The amount that can be withdrawn: the whole balance. */
    public float getWithdrawAmount() {
        return getBalance();
    }

    public String getMoney() {
        return getBalanceText();
    }
}

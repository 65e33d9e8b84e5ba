package lib.reward.app.data.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.data.config.PriceConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import app.core.context.AppContext;
import lib.reward.app.common.base.BaseViewModel;
import lib.reward.app.common.dialog.AwardInfo;
import lib.reward.app.scratchers.R;

/**
 * The scratch-card game. A day has {@link #DAILY_CARDS} cards; each scratch that ends is counted and pays
 * exactly one award, by its number of the day: every 10th an ad award (paid once the ad is watched, then
 * shown as coins), every other 5th a red-packet award, every 3rd a gold award, the rest coins. The coin,
 * gold and red-packet awards go to the wallet as they are given. When the day's cards are used up the
 * game gives nothing more and the scratch button is disabled.
 */
public final class ScratchViewModel extends BaseViewModel {
    public static final int DAILY_CARDS = 20;
    public static final float COIN_AMOUNT = 0.05f;
    public static final float GOLD_AMOUNT = 0.1f;
    public static final float RED_PACKET_AMOUNT = 0.2f;
    public static final float AD_AMOUNT = 0.5f;
    private static final String PREFS = "scratchers";
    private static final String KEY_DAY = "day";
    private static final String KEY_COUNT = "count";

    private final MutableLiveData<ArrayList<String>> messages = new MutableLiveData<>();
    private final MutableLiveData<Integer> awardEvent = new MutableLiveData<>();
    private final MutableLiveData<AwardInfo> awardInfo = new MutableLiveData<>();
    private final MutableLiveData<Float> awardDialogValue = new MutableLiveData<>();
    private final MutableLiveData<Float> awardFragmentValue = new MutableLiveData<>();
    private final MutableLiveData<Float> coinDialogValue = new MutableLiveData<>();

    public ScratchViewModel() {
        Context context = AppContext.get();
        Random random = new Random();
        ArrayList<String> winners = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            winners.add(context.getString(R.string.scratch_winner, random.nextInt(10000), 0.5f + random.nextInt(200) / 10f));
        }
        messages.setValue(winners);
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /** Cards scratched today. */
    public int getScratchCount() {
        SharedPreferences prefs = prefs();
        return today().equals(prefs.getString(KEY_DAY, null)) ? prefs.getInt(KEY_COUNT, 0) : 0;
    }

    /** The card's look changes with each card: five themes in turn. */
    public int getThemeIndex() {
        return getScratchCount() % 5;
    }

    /** A scratch has ended: counts it and gives its award, or, with no card left, none and disables the button. */
    public void resetButton(View button) {
        int count = getScratchCount();
        if (count >= DAILY_CARDS) {
            button.setEnabled(false);
            return;
        }
        count++;
        prefs().edit().putString(KEY_DAY, today()).putInt(KEY_COUNT, count).apply();
        button.setEnabled(count < DAILY_CARDS);
        awardEvent.setValue(count);
        if (count % 10 == 0) {
            awardInfo.setValue(new AwardInfo(AD_AMOUNT));
        } else if (count % 5 == 0) {
            pay(awardDialogValue, RED_PACKET_AMOUNT);
        } else if (count % 3 == 0) {
            pay(awardFragmentValue, GOLD_AMOUNT);
        } else {
            pay(coinDialogValue, COIN_AMOUNT);
        }
    }

    /** The ad of an ad award has been watched: pays the award and shows it as coins. */
    public void addAward(AwardInfo info) {
        pay(coinDialogValue, info.getAmount());
    }

    private static void pay(MutableLiveData<Float> award, float amount) {
        PriceConfig.INSTANCE.addAmount(amount);
        award.setValue(amount);
    }

    public LiveData<ArrayList<String>> getMessages() {
        return messages;
    }

    public LiveData<Integer> getAwardEvent() {
        return awardEvent;
    }

    public LiveData<AwardInfo> getAwardInfo() {
        return awardInfo;
    }

    public LiveData<Float> getAwardDialogValue() {
        return awardDialogValue;
    }

    public LiveData<Float> getAwardFragmentValue() {
        return awardFragmentValue;
    }

    public LiveData<Float> getCoinDialogValue() {
        return coinDialogValue;
    }
}

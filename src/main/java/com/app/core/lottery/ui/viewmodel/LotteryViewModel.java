package com.app.core.lottery.ui.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.app.core.common.base.BaseViewModel;
import com.app.core.lottery.ui.model.LotteryState;
import com.net.base.api.result.ApiResult;

import java.util.ArrayList;
import java.util.List;

import app.core.context.AppContext;
import reward.api.RewardServer;

/**
 * The lottery's draws: each spin asks the reward API for a prize, uses up one of the spins and, at set
 * numbers of spins, unlocks a small red packet. Spins left, the auto flag and the packets are kept in
 * the app's preferences.
 */
public final class LotteryViewModel extends BaseViewModel {
    public static final int SPINS = 30;
    /** Spins used at which each red packet unlocks, and how many red packets each one gives. */
    static final int[] UNLOCK_AT = {5, 15, 25};
    static final int[] PACKET_COUNTS = {3, 4, 5};
    private static final String PREFS = "lottery";

    private final MutableLiveData<LotteryState> state = new MutableLiveData<>();
    private final MutableLiveData<Integer> autoNum = new MutableLiveData<>();
    private final MutableLiveData<List<LotteryState.AwardItem>> awards = new MutableLiveData<>();
    private final EventLiveData<ApiResult<?>> result = new EventLiveData<>();

    public LiveData<LotteryState> stateLiveData() {
        return state;
    }

    public LiveData<Integer> autoNumLiveData() {
        return autoNum;
    }

    public LiveData<List<LotteryState.AwardItem>> awardsLiveData() {
        return awards;
    }

    public LiveData<ApiResult<?>> resultLiveData() {
        return result;
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void load() {
        SharedPreferences prefs = prefs();
        List<LotteryState.AwardItem> items = new ArrayList<>();
        for (int i = 0; i < PACKET_COUNTS.length; i++) {
            items.add(new LotteryState.AwardItem(PACKET_COUNTS[i], prefs.getBoolean("award_" + i, false)));
        }
        state.setValue(new LotteryState(prefs.getInt("auto_num", SPINS), prefs.getBoolean("auto_lottery", false), items));
    }

    /** Draws a prize and posts its code; with no spin left (or nothing loaded) it posts nothing. */
    public void spin() {
        LotteryState current = state.getValue();
        if (current == null || current.getAutoNum() <= 0) {
            return;
        }
        int code = RewardServer.instance.draw();
        current.setAutoNum(current.getAutoNum() - 1);
        int used = SPINS - current.getAutoNum();
        for (int i = 0; i < UNLOCK_AT.length; i++) {
            if (UNLOCK_AT[i] == used) {
                current.getAwards().get(i).setClaimed(true);
            }
        }
        saveState();
        autoNum.setValue(current.getAutoNum());
        awards.setValue(current.getAwards());
        result.setValue(new ApiResult<>(code, null));
    }

    public void saveState() {
        LotteryState current = state.getValue();
        if (current == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs().edit()
                .putInt("auto_num", current.getAutoNum())
                .putBoolean("auto_lottery", current.isAutoLottery());
        for (int i = 0; i < current.getAwards().size(); i++) {
            editor.putBoolean("award_" + i, current.getAwards().get(i).isClaimed());
        }
        editor.apply();
    }

    /** A LiveData for events: an observer gets only the values set after it started observing. */
    static final class EventLiveData<T> extends MutableLiveData<T> {
        private int sequence;

        @Override
        public void setValue(T value) {
            sequence++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
            final int[] seen = {sequence};
            super.observe(owner, value -> {
                if (sequence > seen[0]) {
                    seen[0] = sequence;
                    observer.onChanged(value);
                }
            });
        }
    }
}

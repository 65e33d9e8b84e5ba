package com.app.core.lottery.ui.model;

import java.util.List;

/** The lottery page's state: spins left, whether auto-spin is on, and the three small red packets. */
public final class LotteryState {
    private int autoNum;
    private boolean autoLottery;
    private final List<AwardItem> awards;

    public LotteryState(int autoNum, boolean autoLottery, List<AwardItem> awards) {
        this.autoNum = autoNum;
        this.autoLottery = autoLottery;
        this.awards = awards;
    }

    public int getAutoNum() {
        return autoNum;
    }

    public void setAutoNum(int autoNum) {
        this.autoNum = autoNum;
    }

    public boolean isAutoLottery() {
        return autoLottery;
    }

    public void setAutoLottery(boolean autoLottery) {
        this.autoLottery = autoLottery;
    }

    public List<AwardItem> getAwards() {
        return awards;
    }

    /** A small red packet: "claimed" is true while it is unlocked and not yet opened; position is how many red packets it gives. */
    public static final class AwardItem {
        private final int position;
        private boolean claimed;

        public AwardItem(int position, boolean claimed) {
            this.position = position;
            this.claimed = claimed;
        }

        public int getPosition() {
            return position;
        }

        public boolean isClaimed() {
            return claimed;
        }

        public void setClaimed(boolean claimed) {
            this.claimed = claimed;
        }
    }
}

package com.app.core.common.helper.spin;

/** One event of a spin animator: the wheel started or stopped, or the counted balance moved to a new money text. */
public final class SpinResult {
    private final boolean spinStart;
    private final boolean spinEnd;
    private final String money;

    public SpinResult(boolean spinStart, boolean spinEnd, String money) {
        this.spinStart = spinStart;
        this.spinEnd = spinEnd;
        this.money = money;
    }

    public boolean isSpinStart() {
        return spinStart;
    }

    public boolean isSpinEnd() {
        return spinEnd;
    }

    public boolean isBalanceUpdate() {
        return money != null;
    }

    public String getMoney() {
        return money;
    }
}

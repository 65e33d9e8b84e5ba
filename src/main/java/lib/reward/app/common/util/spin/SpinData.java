package lib.reward.app.common.util.spin;

/** One step of a rolling amount: whether it holds a value, and the value written out. */
public final class SpinData {
    private final boolean success;
    private final String money;

    public SpinData(boolean success, String money) {
        this.success = success;
        this.money = money;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMoney() {
        return money;
    }
}

package lib.reward.app.common.dialog;

/** An award that is paid only once its rewarded ad has been watched: the amount it credits. */
public final class AwardInfo {
    private final float amount;

    public AwardInfo(float amount) {
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }
}

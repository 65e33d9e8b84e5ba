package lib.reward.app.common.util.spin;

/** What a rolling number stands for: the withdrawable money. */
public enum SpinKey {
    WITHDRAW
}

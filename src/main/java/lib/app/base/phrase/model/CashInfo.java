package lib.app.base.phrase.model;

/** The coins paid out so far. */
public final class CashInfo {
    private final int amount;

    public CashInfo(int amount) {
        this.amount = amount;
    }

    public int getAmount() { return amount; }
}

/*
 * Pairs the paid-out cash with the collect counts; PhraseViewModel builds the CashInfo from this
 * same CollectInfo's used coins, so the two agree.
 */
package lib.app.base.phrase.model;

public final class PhraseSummary {
    private final CashInfo cashInfo;
    private final CollectInfo collectInfo;

    public PhraseSummary(CashInfo cashInfo, CollectInfo collectInfo) {
        this.cashInfo = cashInfo;
        this.collectInfo = collectInfo;
    }

    public CashInfo getCashInfo() { return cashInfo; }

    public CollectInfo getCollectInfo() { return collectInfo; }
}

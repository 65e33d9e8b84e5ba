/*
 * Immutable pair of the cash cells and the phrase tiles that PhraseViewModel posts together; both
 * lists are stored by reference as passed in.
 */
package lib.app.base.phrase.model;

import java.util.List;

public final class PhraseData {
    private final List<CashItem> cashList;
    private final List<PhraseItem> phraseList;

    public PhraseData(List<CashItem> cashList, List<PhraseItem> phraseList) {
        this.cashList = cashList;
        this.phraseList = phraseList;
    }

    public List<CashItem> getCashList() { return cashList; }

    public List<PhraseItem> getPhraseList() { return phraseList; }
}

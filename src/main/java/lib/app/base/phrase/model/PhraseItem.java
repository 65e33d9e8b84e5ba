package lib.app.base.phrase.model;

/** A phrase tile: its place in the grid, its word, the coins a collect gives, whether it is collected this round. */
public final class PhraseItem {
    private final int position;
    private final String word;
    private final int coins;
    private final boolean collected;
    private boolean guideShown;

    public PhraseItem(int position, String word, int coins, boolean collected) {
        this.position = position;
        this.word = word;
        this.coins = coins;
        this.collected = collected;
    }

    public int getPosition() { return position; }

    public String getWord() { return word; }

    public int getCoins() { return coins; }

    public boolean isCollected() { return collected; }

    public boolean isGuideShown() { return guideShown; }

    public void setGuideShown(boolean guideShown) { this.guideShown = guideShown; }
}

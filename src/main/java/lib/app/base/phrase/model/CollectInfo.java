package lib.app.base.phrase.model;

/** Coins collected in all, coins paid out, collects waiting for the claim, collects made in all. */
public final class CollectInfo {
    private final int total;
    private final int used;
    private final int drawCount;
    private final int clickCount;

    public CollectInfo(int total, int used, int drawCount, int clickCount) {
        this.total = total;
        this.used = used;
        this.drawCount = drawCount;
        this.clickCount = clickCount;
    }

    public int getTotal() { return total; }

    public int getUsed() { return used; }

    public int getDrawCount() { return drawCount; }

    public int getClickCount() { return clickCount; }
}

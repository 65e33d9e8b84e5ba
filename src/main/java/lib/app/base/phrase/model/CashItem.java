/*
 * Immutable value for one cash-progress cell, holding its position, its coin target and the
 * progress so far; CashAdapter shows it as progress/target text.
 */
package lib.app.base.phrase.model;

/** A cash-progress cell: coins collected towards its target. */
public final class CashItem {
    private final int position;
    private final int target;
    private final int progress;

    public CashItem(int position, int target, int progress) {
        this.position = position;
        this.target = target;
        this.progress = progress;
    }

    public int getPosition() { return position; }

    public int getTarget() { return target; }

    public int getProgress() { return progress; }
}

package lib.app.base.phrase.model;

/** The cash cell whose progress changed. */
public final class ItemChange {
    private final Integer index;

    public ItemChange(Integer index) {
        this.index = index;
    }

    public Integer getIndex() { return index; }
}

package lib.ads.core.share.manager.model.target;

/** An ad placement: its id and its ad type. */
public final class ShareTarget {
    private final String id;
    private final String type;

    public ShareTarget(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}

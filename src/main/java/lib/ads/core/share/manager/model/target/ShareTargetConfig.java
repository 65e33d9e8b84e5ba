package lib.ads.core.share.manager.model.target;

import java.util.ArrayList;
import java.util.List;

/** The ad placement config: the placements, several per id in the order they are tried. */
public final class ShareTargetConfig {
    private final List<ShareTarget> targets;

    public ShareTargetConfig(List<ShareTarget> targets) {
        this.targets = new ArrayList<>(targets);
    }

    /** The index-th placement with this id, or null. */
    public ShareTarget findTarget(String id, int index) {
        for (ShareTarget target : targets) {
            if (target.getId().equals(id) && index-- == 0) {
                return target;
            }
        }
        return null;
    }
}

package lib.ads.core.share.manager.repository;

import lib.ads.core.share.manager.model.target.ShareTarget;
import lib.ads.core.share.manager.model.target.ShareTargetConfig;

/** Holds the ad placement config that the ad service delivers. */
public final class ShareTargetRepository {
    private static final ShareTargetRepository instance = new ShareTargetRepository();

    private volatile ShareTargetConfig config;

    public static ShareTargetRepository getInstance() {
        return instance;
    }

    public ShareTargetConfig getConfig() {
        return config;
    }

    public void setConfig(ShareTargetConfig config) {
        this.config = config;
    }

    /** The first placement with this id, or null. */
    public ShareTarget getTarget(String id) {
        ShareTargetConfig current = config;
        return current == null ? null : current.findTarget(id, 0);
    }
}

package lib.ads.core.share.manager.repository;

import lib.ads.core.share.manager.model.target.ShareTarget;
import lib.ads.core.share.manager.model.target.ShareTargetConfig;

/** The ad placement config that the ad service delivered, as the app's placement repository keeps it. */
public final class ShareTargetRepository {
    private static final ShareTargetRepository instance = new ShareTargetRepository();

    public static ShareTargetRepository getInstance() {
        return instance;
    }

    public ShareTargetConfig getConfig() {
        return app.sdk.share.data.repository.target.ShareTargetRepository.getInstance().getLiveData().getValue();
    }

    /** The first placement with this id, or null. */
    public ShareTarget getTarget(String id) {
        ShareTargetConfig current = getConfig();
        return current == null ? null : current.findTarget(id, 0);
    }
}

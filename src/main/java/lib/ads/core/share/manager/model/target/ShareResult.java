package lib.ads.core.share.manager.model.target;

/** What a shown ad did: shown, clicked, ended watched (rewarded) or closed early, or failed. */
public enum ShareResult {
    SHOWN, CLICKED, REWARDED, CLOSED, FAILED
}

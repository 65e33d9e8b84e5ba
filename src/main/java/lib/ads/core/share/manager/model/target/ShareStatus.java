package lib.ads.core.share.manager.model.target;

/** How an ad ended: it did its job, was closed early, or failed. */
public enum ShareStatus {
    SUCCESS, CLOSED, FAILED
}

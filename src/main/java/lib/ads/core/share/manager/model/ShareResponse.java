package lib.ads.core.share.manager.model;

import lib.ads.core.share.manager.model.target.ShareStatus;

/** The end of an ad: its status and its last result. */
public final class ShareResponse<T> {
    private final ShareStatus status;
    private final T data;

    public ShareResponse(ShareStatus status, T data) {
        this.status = status;
        this.data = data;
    }

    public ShareStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return status + "(" + data + ")";
    }
}

package lib.h5.draw.module.util;

import lib.ads.core.share.manager.model.target.ShareStatus;

/** The case tables of the H5 page's ad-status switches (0 = no case). */
public final class ShareStatusMappings {
    /** Native ad box: 1 failed, 2 shown. */
    public static final int[] containerResultCases = new int[ShareStatus.values().length];
    /** Full-screen ad: 1 watched, 2 closed early or failed. */
    public static final int[] showResultCases = new int[ShareStatus.values().length];

    static {
        containerResultCases[ShareStatus.FAILED.ordinal()] = 1;
        containerResultCases[ShareStatus.SUCCESS.ordinal()] = 2;
        showResultCases[ShareStatus.SUCCESS.ordinal()] = 1;
        showResultCases[ShareStatus.CLOSED.ordinal()] = 2;
        showResultCases[ShareStatus.FAILED.ordinal()] = 2;
    }

    private ShareStatusMappings() {
    }
}

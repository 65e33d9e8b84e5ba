package app.share.sheet;

import lib.ads.core.share.manager.model.target.ShareResult;

/** The case table of ShareViewModel's switches over ShareResult (0 = no case). */
public final class ShareResultSwitch {
    public static final int[] cases = new int[ShareResult.values().length];

    static {
        cases[ShareResult.SHOWN.ordinal()] = 1;
        cases[ShareResult.CLICKED.ordinal()] = 2;
        cases[ShareResult.REWARDED.ordinal()] = 3;
        cases[ShareResult.CLOSED.ordinal()] = 4;
    }

    private ShareResultSwitch() {
    }
}

package app.share.sheet;

import lib.ads.core.share.manager.model.target.ShareResult;

/** The case table of ShareViewModel's switches over ShareResult (0 = no case). */
public final class ShareResultSwitch {
    public static final int[] $SwitchMap$app$main$base$data$share$model$target$ShareResult = new int[ShareResult.values().length];

    static {
        $SwitchMap$app$main$base$data$share$model$target$ShareResult[ShareResult.SHOWN.ordinal()] = 1;
        $SwitchMap$app$main$base$data$share$model$target$ShareResult[ShareResult.CLICKED.ordinal()] = 2;
        $SwitchMap$app$main$base$data$share$model$target$ShareResult[ShareResult.REWARDED.ordinal()] = 3;
        $SwitchMap$app$main$base$data$share$model$target$ShareResult[ShareResult.CLOSED.ordinal()] = 4;
    }

    private ShareResultSwitch() {
    }
}

/*
 * Handles results from the banner request in AwardDialogFragment. A SHOWN result is tracked as
 * confirmed or cancelled, depending on the current award state mapped through SwitchMaps; every
 * other result, and any unmapped state, is ignored.
 */
package app.dialog;

import app.analytics.AwardTracker;
import app.util.AwardStateManager;

import ads.ShareResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda<Unit> implements Function1<ShareResult, Unit> {
    /**
     * A single shared instance is passed to AdHelper.showBanner.
     */
    public static final ResultHandler instance = new ResultHandler();

    public ResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(ShareResult shareResult) {
        onResult(shareResult);
        return Unit.INSTANCE;
    }

    public final void onResult(ShareResult shareResult) {
        if (shareResult == ShareResult.SHOWN) {
            switch (SwitchMaps.resultStateMap[AwardStateManager.INSTANCE.currentState().ordinal()]) {
                case 1:
                    AwardTracker.INSTANCE.trackResultConfirmed();
                    return;
                case 2:
                    AwardTracker.INSTANCE.trackResultCancelled();
                    return;
                default:
                    return;
            }
        }
    }
}

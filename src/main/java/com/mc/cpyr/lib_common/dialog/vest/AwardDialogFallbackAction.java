/*
 * Records the award dialog's confirm click in mode 2, and picks the event from the AwardState it
 * receives. The ordinal is looked up in SwitchMaps.CONFIRM_ENTRY: cases 1 to 4 each send one
 * confirm event, and other values send none. AwardDialog dispatches the single INSTANCE to
 * AwardStateManager just before it closes with result -3.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import app.dialog.SwitchMaps;
import app.analytics.AwardTracker;
import app.util.AwardState;
import app.core.events.EventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardDialogFallbackAction extends Lambda<Unit> implements Function1<AwardState, Unit> {
    public static final AwardDialogFallbackAction INSTANCE = new AwardDialogFallbackAction();

    public AwardDialogFallbackAction() {
        super(1);
    }

    @Override
    public Unit invoke(AwardState entryType) {
        switch (SwitchMaps.CONFIRM_ENTRY[entryType.ordinal()]) {
            case 1:
                EventSender.INSTANCE.send(AwardTracker.getConfirmTag());
                break;
            case 2:
                AwardTracker.INSTANCE.onSecondEntryConfirm();
                break;
            case 3:
                AwardTracker.INSTANCE.onThirdEntryConfirm();
                break;
            case 4:
                AwardTracker.INSTANCE.onFourthEntryConfirm();
                break;
        }
        return Unit.INSTANCE;
    }
}

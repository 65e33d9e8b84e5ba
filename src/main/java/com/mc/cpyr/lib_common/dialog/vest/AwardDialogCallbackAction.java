/*
 * Records that the award dialog was shown in a mode other than 1, and picks the event from the
 * AwardState it is given. The state's ordinal is looked up in SwitchMaps.SHOW_ENTRY: cases 1 to 4
 * each send one show event, and other values send nothing. AwardDialog hands the single stateless
 * INSTANCE to AwardStateManager from onActivityCreated.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import app.dialog.SwitchMaps;
import app.analytics.AwardTracker;
import app.util.AwardState;
import app.core.events.EventSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardDialogCallbackAction extends Lambda<Unit> implements Function1<AwardState, Unit> {
    public static final AwardDialogCallbackAction INSTANCE = new AwardDialogCallbackAction();

    public AwardDialogCallbackAction() {
        super(1);
    }

    @Override
    public Unit invoke(AwardState entryType) {
        switch (SwitchMaps.SHOW_ENTRY[entryType.ordinal()]) {
            case 1:
                EventSender.INSTANCE.send(AwardTracker.getShowTag());
                break;
            case 2:
                AwardTracker.INSTANCE.onSecondEntryShow();
                break;
            case 3:
                AwardTracker.INSTANCE.onThirdEntryShow();
                break;
            case 4:
                AwardTracker.INSTANCE.onFourthEntryShow();
                break;
        }
        return Unit.INSTANCE;
    }
}

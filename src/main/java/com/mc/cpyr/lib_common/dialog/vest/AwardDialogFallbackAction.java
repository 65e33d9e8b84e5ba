package com.mc.cpyr.lib_common.dialog.vest;

import lib.common.core.main.dialog.mapping.AwardWhenMappings;
import lib.common.core.main.track.AwardTracker;
import lib.common.core.main.util.EntryType;
import lib.report.core.event.EventSender;
import lib.stats.core.tags.pages.award.Tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardDialogFallbackAction extends Lambda<Unit> implements Function1<EntryType, Unit> {
    public static final AwardDialogFallbackAction INSTANCE = new AwardDialogFallbackAction();

    public AwardDialogFallbackAction() {
        super(1);
    }

    @Override
    public Unit invoke(EntryType entryType) {
        switch (AwardWhenMappings.CONFIRM_ENTRY[entryType.ordinal()]) {
            case 1:
                EventSender.INSTANCE.send(Tags.getConfirmTag());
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

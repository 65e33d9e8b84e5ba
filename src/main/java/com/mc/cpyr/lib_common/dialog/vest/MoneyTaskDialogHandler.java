package com.mc.cpyr.lib_common.dialog.vest;

import app.reward.lib.common.stat.AwardTracker;
import app.reward.lib.common.util.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoneyTaskDialogHandler extends Lambda implements Function1 {
    public static final MoneyTaskDialogHandler INSTANCE = new MoneyTaskDialogHandler();

    public MoneyTaskDialogHandler() {
        super(1);
    }

    public final void handleAction(DialogAction action) {
        switch(action) {
            case CONFIRM: {
                AwardTracker.INSTANCE.trackSuccess();
                break;
            }
            case CANCEL: {
                AwardTracker.INSTANCE.trackCancel();
                break;
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        this.handleAction((DialogAction) value);
        return Unit.INSTANCE;
    }
}

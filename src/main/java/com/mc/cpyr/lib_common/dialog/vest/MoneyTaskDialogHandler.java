/*
 * A stateless singleton Kotlin lambda that turns an AwardState into an analytics event: PRIMARY
 * tracks success, SECONDARY tracks cancel, and any other state does nothing. invoke casts its
 * argument, so a non-AwardState throws ClassCastException, and a null throws NullPointerException
 * at the switch.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import app.analytics.AwardTracker;
import app.util.AwardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoneyTaskDialogHandler extends Lambda<Object> implements Function1<Object, Object> {
    public static final MoneyTaskDialogHandler INSTANCE = new MoneyTaskDialogHandler();

    public MoneyTaskDialogHandler() {
        // Declares an arity of one, matching Function1.
        super(1);
    }

    public final void handleAction(AwardState action) {
        switch(action) {
            case PRIMARY: {
                AwardTracker.INSTANCE.trackSuccess();
                break;
            }
            case SECONDARY: {
                AwardTracker.INSTANCE.trackCancel();
                break;
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        this.handleAction((AwardState) value);
        return Unit.INSTANCE;
    }
}

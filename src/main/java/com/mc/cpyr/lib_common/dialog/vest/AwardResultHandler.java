/*
 * Callback that AwardDialog passes to AdHelper.showBanner; one shared stateless INSTANCE serves
 * every dialog and returns Unit for any ShareResult.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import ads.ShareResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardResultHandler extends Lambda<Unit> implements Function1<ShareResult, Unit> {
    public static final AwardResultHandler INSTANCE = new AwardResultHandler();

    public AwardResultHandler() {
        super(1);
    }

    // The banner result is ignored
    @Override
    public Unit invoke(ShareResult shareResult) {
        return Unit.INSTANCE;
    }
}

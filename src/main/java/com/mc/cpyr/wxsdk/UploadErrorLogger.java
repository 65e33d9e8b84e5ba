/*
 * Logs a fixed error-level line through WXManager's logger each time it is invoked, whatever
 * entity it receives. The Function1 form lets it be passed as an Rx subscriber.
 */
package com.mc.cpyr.wxsdk;

import f.d.d.a.a.a;
import app.base.db.KeyValueEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadErrorLogger implements Function1 {
    public static final UploadErrorLogger INSTANCE = new UploadErrorLogger();

    public final void log(KeyValueEntity entity) {
        WXManager.LOG_HOLDER.getLogger().error(a.a(new byte[]{}, 44));
    }

    @Override
    public Object invoke(Object entity) {
        // The entity is only cast, never read; invoke returns Unit to satisfy the Kotlin function
        // type.
        log((KeyValueEntity) entity);
        return Unit.INSTANCE;
    }
}

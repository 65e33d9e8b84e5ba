package com.mc.cpyr.wxsdk;

import f.d.d.a.a.a;
import f.i.a.a.c.a.KeyValueEntity;

import k.s;
import k.z.c.l_2;

public final class UploadErrorLogger implements l_2 {
    public static final UploadErrorLogger INSTANCE = new UploadErrorLogger();

    public final void log(KeyValueEntity entity) {
        WXManager.LOG_HOLDER.getLogger().error(a.a(new byte[]{}, 44));
    }

    @Override
    public Object invoke(Object o) {
        log((KeyValueEntity) o);
        return s.a;
    }
}

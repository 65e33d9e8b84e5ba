package com.mc.cpyr.lib_common.deeplink;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import vendor.link.core.data.route.table.ParamRegistry;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.z.d.l_2;

public final class GameDeepLinkCallback implements IAppCallback {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onAttach(Application application, Context context) {
        l_2.e(application, StringDecoderA.decode(new byte[]{}, 61));
        l_2.e(context, StringDecoderA.decode(new byte[]{}, 144));
    }


    @Override
    public void onCreate(Application application) {
        l_2.e(application, StringDecoderB.decode(new byte[]{}, 211));
    }

    @Override
    public void onInit(Application application) {
        l_2.e(application, StringDecoderA.decode(new byte[]{}, 72));
        ParamRegistry.getInstance()
                .put(StringDecoderA.decode(new byte[]{}, 67), StringDecoderA.decode(new byte[]{}, 250))
                .put(StringDecoderA.decode(new byte[]{}, 90), StringDecoderA.decode(new byte[]{}, 215))
                .put(StringDecoderA.decode(new byte[]{}, 147), StringDecoderB.decode(new byte[]{}, 46))
                .put(StringDecoderA.decode(new byte[]{}, 214), StringDecoderA.decode(new byte[]{}, 17));
    }

    @Override
    public void onLowMemory(Application application) {
        l_2.e(application, StringDecoderA.decode(new byte[]{}, 191));
    }

    @Override
    public void onTrimMemory(Application application, int i) {
        l_2.e(application, StringDecoderA.decode(new byte[]{}, 60));
    }
}

package com.vellafen.wifispeed;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import base.stats.event.report.helper.core.Reporter;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import k.z.d.l_2;

/**
 * Class: DeepLinkCallback
 * Package: com.vellafen.wifispeed
 **/
public final class DeepLinkCallback implements IAppCallback {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        l_2.e(application, StringDecoderB.decode(new byte[]{}, 235));
        l_2.e(context, StringDecoderA.decode(new byte[]{}, 155));
    }

    @Override
    public void onCreate(Application application) {
        l_2.e(application, StringDecoderB.decode(new byte[]{}, 80));
        Reporter.getInstance()
                .report(StringDecoderA.decode(new byte[]{}, 184),
                StringDecoderB.decode(new byte[]{}, 19));
    }

    @Override
    public void onTerminate(Application application) {
        l_2.e(application, StringDecoderA.decode(new byte[]{}, 61));
    }

    @Override
    public void onLowMemory(Application application) {
        l_2.e(application, StringDecoderA.decode(new byte[]{}, 48));
    }

    @Override
    public void onTrimMemory(Application application, int grade) {
        l_2.e(application, StringDecoderB.decode(new byte[]{}, 190));
    }
}

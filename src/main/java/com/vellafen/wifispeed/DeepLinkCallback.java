/*
 * An application lifecycle callback that null-checks the Application and Context arguments in
 * every hook, and does further work only in onCreate, where it reports one event through
 * EventSender. Priority is fixed at 0.
 */
package com.vellafen.wifispeed;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.core.events.EventSender;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class: DeepLinkCallback
 * Package: com.vellafen.wifispeed
 **/
public final class DeepLinkCallback implements IAppCallback {

    @Override
    public int getPriority() {
        // Constant; it does not depend on any state.
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        // Kotlin's check throws before the method continues if application is null.
        Intrinsics.checkNotNullParameter(application, StringDecoderB.decode(new byte[]{}, 235));
        Intrinsics.checkNotNullParameter(context, StringDecoderA.decode(new byte[]{}, 155));
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoderB.decode(new byte[]{}, 80));
        // Each onCreate call reports once; both event arguments are decoded anew on every call.
        EventSender.getInstance()
                .report(StringDecoderA.decode(new byte[]{}, 184),
                StringDecoderB.decode(new byte[]{}, 19));
    }

    @Override
    public void onTerminate(Application application) {
        // The argument check is the only work done here.
        Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 61));
    }

    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 48));
    }

    @Override
    public void onTrimMemory(Application application, int grade) {
        // The grade argument is not read; only application is checked.
        Intrinsics.checkNotNullParameter(application, StringDecoderB.decode(new byte[]{}, 190));
    }
}

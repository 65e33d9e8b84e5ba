/*
 * Registers deep-link route parameters when the application initialises, acting as an app callback
 * with priority 0. Every other hook only checks that its arguments are non-null and does no other
 * work.
 */
package com.mc.cpyr.lib_common.deeplink;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import vendor.link.core.data.route.table.ParamRegistry;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.internal.Intrinsics;

public final class GameDeepLinkCallback implements IAppCallback {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onAttach(Application application, Context context) {
        // checkNotNullParameter throws if the argument is null. The decoded string is the
        // parameter name reported in that error.
        Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 61));
        Intrinsics.checkNotNullParameter(context, StringDecoderA.decode(new byte[]{}, 144));
    }


    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoderB.decode(new byte[]{}, 211));
    }

    @Override
    public void onInit(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 72));
        // Adds four key/value pairs to the ParamRegistry singleton in one chain, so the chaining
        // relies on put returning an object that accepts the next put.
        ParamRegistry.getInstance()
                .put(StringDecoderA.decode(new byte[]{}, 67), StringDecoderA.decode(new byte[]{}, 250))
                .put(StringDecoderA.decode(new byte[]{}, 90), StringDecoderA.decode(new byte[]{}, 215))
                .put(StringDecoderA.decode(new byte[]{}, 147), StringDecoderB.decode(new byte[]{}, 46))
                .put(StringDecoderA.decode(new byte[]{}, 214), StringDecoderA.decode(new byte[]{}, 17));
    }

    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 191));
    }

    @Override
    public void onTrimMemory(Application application, int level) {
        // The trim level is ignored, and nothing is released here.
        Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 60));
    }
}

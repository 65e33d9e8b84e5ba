/*
 * A broadcast receiver that, on each intent it receives, logs the event and registers the app with
 * the WeChat open SDK. The app id comes from stored preferences, and the intent itself is never
 * read.
 */
package com.mc.cpyr.wxsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.log.DebugLogger;
import com.dn.vi.app.core.prefs.PrefsHelper;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AppRegister extends BroadcastReceiver {

    /**
     * Builds a logger tagged with this class's simple name. If DebugLogger returns null, Kotlin's
     * not-null check throws at once.
     */
    public final DebugLogger.LogWriter getLogger() {
        DebugLogger.LogWriter logger = DebugLogger.getInstance(AppRegister.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(logger, StringDecoderB.decode(new byte[]{}, 135));
        return logger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.getLogger().debug(StringDecoderA.decode(new byte[]{}, 95));
        // When the context is null, registration is skipped and only the log line remains.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoderB.decode(new byte[]{}, 94));
            // Registers the app with the WeChat SDK using the stored app id
            String appId = PrefsHelper.INSTANCE.getString(applicationContext, StringDecoderB.decode(new byte[]{}, 68), "");
            // If the preference is absent, the fallback value from getString is passed unchanged
            // to both createWXAPI and registerApp.
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            api.registerApp(appId);
        }

    }
}

/*
 * Opens an incoming link. It reads the path from the launching intent's data, then either routes
 * straight to a page built from the path's segments or hands the path to DeepLinkRouter and
 * navigates to the route it returns. Each branch, including those of DeepLinkCallback, ends by
 * finishing the activity. Logging goes through the writer returned by Companion.getRouter.
 */
package com.vellafen.openlib.ui;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.base.BaseActivity;
import app.base.ActivityNavigator;
import app.core.log.DebugLogger;
import com.vellafen.openlib.link.PageType;
import com.vellafen.openlib.link.DeepLinkRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DeepLinkActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);

    @Override
    public void handleDeepLink() {
        DebugLogger.LogWriter logger;
        List<String> parts;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoderB.decode(new byte[0], 53));
        Uri data = intent.getData();
        String path = data != null ? data.getPath() : null;
        // A missing data Uri and an empty path are handled the same way: the activity logs a
        // warning, finishes, and does nothing else.
        if (path == null || path.length() == 0) {
            companion.getRouter().warn(StringDecoderB.decode(new byte[0], 117));
            finish();
            return;
        }
        logger = companion.getRouter();
        logger.info(StringDecoderB.decode(new byte[0], 255) + path);
        // A limit of 0 keeps every segment, empty ones included. Index 0 is never read, and
        // segments after index 2 are ignored.
        parts = StringsKt.split(path, new String[]{StringDecoderB.decode(new byte[0], 103)}, false, 0);
        // Paths with at least three segments name a page type and its argument directly
        if (parts.size() >= 3) {
            logger = companion.getRouter();
            logger.info(StringDecoderB.decode(new byte[0], 127) + parts.get(1) + StringDecoderA.decode(new byte[0], 115) + parts.get(2));
            PageType pageType = null;
            // This is a linear scan comparing the segment exactly with each PageType value; the
            // first match wins, and no match leaves pageType null.
            for (PageType candidate : PageType.values()) {
                if (Intrinsics.areEqual(candidate.getValue(), parts.get(1))) {
                    pageType = candidate;
                    break;
                }
            }
            if (pageType != null) {
                // Builds a fixed route that carries the matched type's value and the raw segment
                // at index 2 as string extras, then navigates before finishing.
                ARouter.getInstance().build(StringDecoderA.decode(new byte[0], 196)).withString(StringDecoderA.decode(new byte[0], 63), pageType.getValue()).withString(StringDecoderA.decode(new byte[0], 220), parts.get(2)).navigation();
                finish();
                return;
            }
            // An unknown page type is only logged; the activity finishes without navigating and
            // without falling back to DeepLinkRouter.
            companion.getRouter().info(StringDecoderB.decode(new byte[0], 10) + path);
            finish();
            return;
        }
        // Paths with fewer than three segments are resolved asynchronously, and the activity stays
        // open until DeepLinkCallback runs.
        DeepLinkRouter.getInstance().resolve(path, new DeepLinkCallback());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Looks up the log writer by name on each call instead of caching it; the not-null check
         * throws if the lookup returns null.
         */
        public final DebugLogger.LogWriter getRouter() {
            DebugLogger.LogWriter logger = DebugLogger.getInstance(StringDecoderB.decode(new byte[0], 70));
            Intrinsics.checkNotNullExpressionValue(logger, StringDecoderB.decode(new byte[0], 100));
            return logger;
        }
    }

    /**
     * Adapts the resolver's one-argument function type: invoke casts its argument to String,
     * forwards it to onResolved and returns Unit.
     */
    private final class DeepLinkCallback extends Lambda<Object> implements Function1<Object, Object> {
        DeepLinkCallback() {
            super(1);
        }

        public final void onResolved(String route) {
            Intrinsics.checkNotNullParameter(route, StringDecoderA.decode(new byte[0], 172));
            // An empty route only finishes the activity. Otherwise the postcard gets a true
            // boolean extra, and finish is called before navigation, which uses the navigator's
            // base context.
            if (route.length() > 0) {
                ActivityNavigator activityNavigator = new ActivityNavigator(DeepLinkActivity.this);
                Postcard postcard = activityNavigator.router().build(route);
                Intrinsics.checkNotNullExpressionValue(postcard, StringDecoderA.decode(new byte[0], 11));
                postcard.withBoolean(StringDecoderB.decode(new byte[0], 12), true);
                finish();
                postcard.navigation(activityNavigator.getBaseContext());
            } else {
                finish();
            }
        }

        @Override
        public Object invoke(Object route) {
            onResolved((String) route);
            return Unit.INSTANCE;
        }
    }
}

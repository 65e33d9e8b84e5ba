package com.vellafen.openlib.ui;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import f.i.a.a.a.d.BaseActivity;
import f.i.a.a.a.d.q.ActivityNavigator;
import f.i.a.a.b.d.DebugLogger;
import f.w.b.d.h.PageType;
import f.w.b.d.h.b.DeepLinkRouter;

import java.util.List;

import k.f0.p_2;
import k.s;
import k.z.d.g_2;
import k.z.d.l_2;

public final class DeepLinkActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);

    @Override
    public void handleDeepLink() {
        DebugLogger.LogWriter logger;
        List parts;
        Intent intent = getIntent();
        l_2.d(intent, StringDecoderB.decode(new byte[0], 53));
        Uri data = intent.getData();
        String path = data != null ? data.getPath() : null;
        if (path == null || path.length() == 0) {
            companion.getRouter().warn(StringDecoderB.decode(new byte[0], 117));
            finish();
            return;
        }
        logger = companion.getRouter();
        logger.info(StringDecoderB.decode(new byte[0], 255) + path);
        parts = p_2.q0(path, new String[]{StringDecoderB.decode(new byte[0], 103)}, false, 0, 6, (Object) null);
        // Paths with at least three segments name a page type and its argument directly
        if (parts.size() >= 3) {
            logger = companion.getRouter();
            logger.info(StringDecoderB.decode(new byte[0], 127) + ((String) parts.get(1)) + StringDecoderA.decode(new byte[0], 115) + ((String) parts.get(2)));
            PageType pageType = null;
            for (PageType candidate : PageType.values()) {
                if (l_2.a(candidate.getValue(), parts.get(1))) {
                    pageType = candidate;
                    break;
                }
            }
            if (pageType != null) {
                f.c.a.a.d.a.c().a(StringDecoderA.decode(new byte[0], 196)).withString(StringDecoderA.decode(new byte[0], 63), pageType.getValue()).withString(StringDecoderA.decode(new byte[0], 220), (String) parts.get(2)).navigation();
                finish();
                return;
            }
            companion.getRouter().info(StringDecoderB.decode(new byte[0], 10) + path);
            finish();
            return;
        }
        DeepLinkRouter.getInstance().resolve(path, new DeepLinkCallback());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final DebugLogger.LogWriter getRouter() {
            DebugLogger.LogWriter create = DebugLogger.create(StringDecoderB.decode(new byte[0], 70));
            l_2.d(create, StringDecoderB.decode(new byte[0], 100));
            return create;
        }
    }

    private final class DeepLinkCallback extends k.z.d.m_2 implements k.z.c.l_2 {
        DeepLinkCallback() {
            super(1);
        }

        public final void onResolved(String str) {
            l_2.e(str, StringDecoderA.decode(new byte[0], 172));
            if (str.length() > 0) {
                ActivityNavigator activityNavigator = new ActivityNavigator(DeepLinkActivity.this);
                Postcard build = activityNavigator.router().a(str);
                l_2.d(build, StringDecoderA.decode(new byte[0], 11));
                build.withBoolean(StringDecoderB.decode(new byte[0], 12), true);
                finish();
                build.navigation(activityNavigator.getBaseContext());
            }
        }

        @Override
        public Object invoke(Object o) {
            onResolved((String) o);
            return s.a;
        }
    }
}

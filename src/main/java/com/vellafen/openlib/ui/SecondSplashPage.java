package com.vellafen.openlib.ui;

import android.view.Window;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import e.n.d.o_2;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import f.i.a.a.a.d.BaseActivity;
import f.i.a.a.a.d.q.ActivityNavigator;
import f.i.a.a.a.h.StepRunner;
import f.i.a.a.d.ShareTask;
import f.i.a.b.a.a.Tags;
import f.s.h.p.ShareDialog;
import f.s.h.p.g.ShareExecutor;
import f.s.h.q.StatusBarHelper;
import f.w.b.d.h.PageType;
import f.w.b.d.h.b.DeepLinkRouter;

import k.k_2;
import k.s;
import k.w.d_2;
import k.w.i_2;
import k.w.k.a.h_2;
import k.z.d.l_2;

import l.a.g0;

@Route(path = "/open/fragment/splash")
public final class SecondSplashPage extends BaseActivity {
    public String pageType = "";
    public String deepLinkPath = "";

    @Override
    public void handleDeepLink() {
        f.c.a.a.d.a.c().e(this);
        String stringExtra = getIntent().getStringExtra(StringDecoderB.decode(new byte[0], 112));
        String str = "";
        if (stringExtra == null) {
            stringExtra = str;
        }
        this.pageType = stringExtra;
        stringExtra = getIntent().getStringExtra(StringDecoderA.decode(new byte[0], 77));
        if (stringExtra != null) {
            str = stringExtra;
        }
        this.deepLinkPath = str;
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        Window window = getWindow();
        l_2.d(window, StringDecoderA.decode(new byte[0], 160));
        statusBarHelper.applyTo(window);
        StepRunner.Builder builder = StepRunner.companion;
        g0 activityScope = activityScope();
        StepRunner create = builder.create();
        // First step: suspends until the page-type specific flow reports completion
        create.addStep(new StepRunner.Step() {
            @Override
            public Object run(d_2 continuation) {
                i_2 safeContinuation = new i_2<>(k.w.j.b.b(continuation));
                d_2 stepContinuation = new StepRunner.StepContinuation(safeContinuation);
                String type = SecondSplashPage.this.pageType;
                if (l_2.a(type, PageType.DIALOG.getValue())) {
                    ShareDialog dialog = ShareDialog.companion.getInstance();
                    o_2 supportFragmentManager = SecondSplashPage.this.getSupportFragmentManager();
                    l_2.d(supportFragmentManager, StringDecoderB.decode(new byte[0], 174));
                    i.a.a.g.a.i(dialog.show(supportFragmentManager), null, null, new SecondSplashPage$PageTypeStep$DialogCallback(stepContinuation), 3, null);
                } else if (l_2.a(type, PageType.TASK.getValue())) {
                    String key = StringDecoderB.decode(new byte[0], 90);
                    ShareTask task = ShareExecutor.Companion.createTask$default(ShareExecutor.companion, key, false, new SecondSplashPage$PageTypeStep$ResultCallback<>(stepContinuation), 2, null);
                    o_2 supportFragmentManager = SecondSplashPage.this.getSupportFragmentManager();
                    l_2.d(supportFragmentManager, StringDecoderB.decode(new byte[0], 229));
                    task.show(supportFragmentManager, Tags.getTagPrefix() + "#" + key).start();
                } else {
                    Boolean result = k.w.k.a.b.a(true);
                    k_2.a resultCompanion = k_2.a;
                    k_2.a(result);
                    stepContinuation.resumeWith(result);
                }
                Object outcome = safeContinuation.b();
                if (outcome == k.w.j.c.c()) {
                    h_2.c(continuation);
                }
                return outcome;
            }
        });
        create.addStep(new StepRunner.Step() {
            @Override
            public Object run(d_2 continuation) {
                final class RouteCallback extends k.z.d.m_2 implements k.z.c.l_2 {
                    RouteCallback() {
                        super(1);
                    }

                    public final void onResolved(String route) {
                        l_2.e(route, StringDecoderA.decode(new byte[0], 244));
                        if (route.length() > 0) {
                            ActivityNavigator activityNavigator = new ActivityNavigator(SecondSplashPage.this);
                            Postcard postcard = activityNavigator.router().a(route);
                            l_2.d(postcard, StringDecoderB.decode(new byte[0], 28));
                            postcard.withBoolean(StringDecoderA.decode(new byte[0], 35), true);
                            SecondSplashPage.this.finish();
                            postcard.navigation(activityNavigator.getBaseContext());
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onResolved((String) o);
                        return s.a;
                    }
                }
                DeepLinkRouter.getInstance().resolve(SecondSplashPage.this.deepLinkPath, new RouteCallback());
                return k.w.k.a.b.a(false);
            }
        });
        l.a.e_2.d(activityScope, null, null, new SecondSplashPage$RunStepContinuation(create, null), 3, null);
    }

    public static final class Placeholder {
    }
}

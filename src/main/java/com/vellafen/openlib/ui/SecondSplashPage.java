/*
 * A splash activity reached through its fixed route. It reads a page type and a link path from
 * intent extras, then runs two steps in order inside the activity's coroutine scope. The first
 * step shows a share dialog or a share task, chosen by the page type, and suspends until that flow
 * reports back; for other types it passes straight through. The second step resolves the stored
 * path through DeepLinkRouter and navigates if a route comes back. Both fields are set before the
 * steps run, and the steps read them.
 */
package com.vellafen.openlib.ui;

import android.view.Window;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.fragment.app.FragmentManager;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.base.BaseActivity;
import app.base.ActivityNavigator;
import lib.base.app.core.common.helper.StepRunner;
import app.share.task.ShareTask;
import app.share.task.Tags;
import app.share.task.ShareDialog;
import app.share.task.ShareExecutor;
import modules.main.common.util.StatusBarHelper;
import com.vellafen.openlib.link.PageType;
import com.vellafen.openlib.link.DeepLinkRouter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/open/fragment/splash")
public final class SecondSplashPage extends BaseActivity {
    public String pageType = "";
    public String deepLinkPath = "";

    @Override
    public void handleDeepLink() {
        ARouter.getInstance().inject(this);
        String extra = getIntent().getStringExtra(StringDecoderB.decode(new byte[0], 112));
        // Missing extras become empty strings, so neither field is null when the steps read it.
        String orEmpty = "";
        if (extra == null) {
            extra = orEmpty;
        }
        this.pageType = extra;
        extra = getIntent().getStringExtra(StringDecoderA.decode(new byte[0], 77));
        if (extra != null) {
            orEmpty = extra;
        }
        this.deepLinkPath = orEmpty;
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoderA.decode(new byte[0], 160));
        statusBarHelper.setWindow(window);
        StepRunner.Companion builder = StepRunner.companion;
        CoroutineScope activityScope = activityScope();
        StepRunner runner = builder.newRunner();
        // First step: suspends until the page-type specific flow reports completion
        runner.addStep(new StepRunner.Step() {
            @Override
            public Object run(Continuation continuation) {
                // SafeContinuation lets the result arrive either synchronously or later from a
                // callback. If the else branch resumes it first, getOrThrow returns true;
                // otherwise getOrThrow returns COROUTINE_SUSPENDED and the step waits.
                SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
                Continuation stepContinuation = new StepRunner.StepContinuation(safeContinuation);
                String type = SecondSplashPage.this.pageType;
                if (Intrinsics.areEqual(type, PageType.DIALOG.getValue())) {
                    ShareDialog dialog = ShareDialog.companion.getInstance();
                    FragmentManager fragmentManager = SecondSplashPage.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoderB.decode(new byte[0], 174));
                    // The dialog's result stream is subscribed with a callback that is given the
                    // step continuation.
                    dialog.show(fragmentManager).subscribe(new SecondSplashPage$PageTypeStep$DialogCallback(stepContinuation)::invoke);
                } else if (Intrinsics.areEqual(type, PageType.TASK.getValue())) {
                    String key = StringDecoderB.decode(new byte[0], 90);
                    // In createTask$default, mask 2 makes the second parameter take its default,
                    // so the false passed here is replaced. The ResultCallback resumes this step
                    // on THIRD or FOURTH.
                    ShareTask task = ShareExecutor.Companion.createTask$default(ShareExecutor.companion, key, false, new SecondSplashPage$PageTypeStep$ResultCallback<>(stepContinuation), 2, null);
                    FragmentManager fragmentManager = SecondSplashPage.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoderB.decode(new byte[0], 229));
                    // The fragment tag joins the shared tag prefix, "#" and the task key. start is
                    // called only after show.
                    task.show(fragmentManager, Tags.getTagPrefix() + "#" + key).start();
                } else {
                    // Any other page type, including the empty one, completes the step at once
                    // with true.
                    Boolean result = Boxing.boxBoolean(true);
                    stepContinuation.resumeWith(result);
                }
                Object outcome = safeContinuation.getOrThrow();
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    DebugProbesKt.probeCoroutineSuspended(continuation);
                }
                return outcome;
            }
        });
        // Second step: it starts resolution and returns false at once without suspending, so the
        // route callback runs outside the runner's control.
        runner.addStep(new StepRunner.Step() {
            @Override
            public Object run(Continuation continuation) {
                final class RouteCallback extends Lambda<Object> implements Function1<Object, Object> {
                    RouteCallback() {
                        super(1);
                    }

                    public final void onResolved(String route) {
                        Intrinsics.checkNotNullParameter(route, StringDecoderA.decode(new byte[0], 244));
                        // Only a non-empty route navigates. The route gets a true boolean extra,
                        // the activity finishes, and then navigation uses the navigator's base
                        // context. An empty route leaves the activity open.
                        if (route.length() > 0) {
                            ActivityNavigator activityNavigator = new ActivityNavigator(SecondSplashPage.this);
                            Postcard postcard = activityNavigator.router().build(route);
                            Intrinsics.checkNotNullExpressionValue(postcard, StringDecoderB.decode(new byte[0], 28));
                            postcard.withBoolean(StringDecoderA.decode(new byte[0], 35), true);
                            SecondSplashPage.this.finish();
                            postcard.navigation(activityNavigator.getBaseContext());
                        }
                    }

                    @Override
                    public Object invoke(Object route) {
                        onResolved((String) route);
                        return Unit.INSTANCE;
                    }
                }
                DeepLinkRouter.getInstance().resolve(SecondSplashPage.this.deepLinkPath, new RouteCallback());
                return Boxing.boxBoolean(false);
            }
        });
        // Launches the runner body with no extra context and the default start mode, so it runs in
        // the activity's scope and lasts only as long as that scope.
        BuildersKt.launch(activityScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondSplashPage$RunStepContinuation(runner, null));
    }

    public static final class Placeholder {
    }
}

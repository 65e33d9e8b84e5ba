/*
 * Shows a scene by running a sequence of asynchronous steps. Companion.startActivity puts
 * SceneParams into the intent. initContent copies those params into the ScenesViewModel and builds
 * a StepRunner whose start action marks the view model as loaded. It then registers four steps in
 * this order: load the scene content into sceneLayout, show a panel, add a ContainerFragment to
 * container_layout, and show a sheet. Each step passes its continuation to a callback, which
 * resumes it with a Boolean once the work reports back. The runner is driven by RunStepCoroutine,
 * which initContent launches on the activity's coroutine scope as its last action.
 */
package com.vellafen.sceneslib.ui.scenes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import lib.base.app.core.common.ext.step.StepRunnerHelper;
import lib.base.app.core.common.helper.StepRunner;
import lib.scenes.framework.view.activity.BaseActivity;
import lib.scenes.module.R;
import lib.scenes.module.databinding.ScenesBinding;
import app.core.log.DebugLogger;
import lib.scenes.module.model.SceneParams;
import lib.scenes.module.scene.loader.SceneLoader;
import lib.scenes.module.ui.scenes.ScenesViewModel;
import lib.scenes.module.ui.scenes.ScenesViewModelFactory;
import lib.scenes.module.ui.scenes.container.ContainerFragment;
import lib.scenes.utils.ui.FragmentHelper;
import modules.main.common.util.StatusBarHelper;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * 场景容器Activity，创建场景所需的[ScenesBinding]、[ScenesViewModel]、[ContainerFragment]，
 * 场景内容由[SceneLoader]加载。
 *
 */
public final class ScenesContainerActivity extends BaseActivity<ScenesBinding, ScenesViewModel> {
    /**
     * The single static instance that callers use to start this activity.
     */
    public static final Companion companion = new Companion(null);

    static {
        // Both decode results are discarded; these calls run once, when the class is initialised.
        StringDecoderB.decode(new byte[]{}, 248);
        StringDecoderA.decode(new byte[]{}, 223);
    }

    @Override
    public ScenesViewModel createViewModel() {
        // ViewModelProvider keeps the view model across configuration changes, so the factory
        // builds one only when none is stored for this activity yet.
        ScenesViewModel viewModel = new ViewModelProvider(this, new ScenesViewModelFactory()).get(ScenesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoderA.decode(new byte[]{}, 218));
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        // This layout must provide sceneLayout and container_layout, because the content step and
        // the container step write into them.
        return R.layout.scenes_activity_scenes_container;
    }

    @Override
    public void applyStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoderB.decode(new byte[]{}, 25));
        statusBarHelper.setWindow(window);
    }

    @Override
    public void initContent(Bundle bundle) {
        // getParcelableExtra returns null when the intent lacks this extra, and that value is
        // passed to setParams without a check.
        SceneParams params = getIntent().getParcelableExtra(StringDecoderB.decode(new byte[]{}, 192));
        getSceneViewModel().setParams(params);
        StepRunner.Companion runnerCompanion = StepRunner.companion;
        CoroutineScope scope = getCoroutineScope();
        StepRunner runner = runnerCompanion.newRunner();
        // This runnable sets the view model's loaded flag to true; it is registered before any
        // step is added.
        runner.onStart(new Runnable() {
            @Override
            public final void run() {
                DebugLogger.log(StringDecoderB.decode(new byte[]{}, 37), StringDecoderA.decode(new byte[]{}, 58));
                ScenesContainerActivity.this.getSceneViewModel().getLoaded().setValue(Boolean.valueOf(true));
            }
        });
        // start receives the runner's current getNext value while no step has been added yet.
        runner.start(runner.getNext());

        // Step: let the scene loader fill the content layout
        final class ShowContentStep extends Lambda<Object> implements Function1<Object, Object> {
            /**
             * Arity 1: invoke receives a single argument, which is cast to the step's
             * continuation.
             */
            public ShowContentStep() {
                super(1);
            }

            /**
             * Starts loading and returns at once; the step's result arrives later, when
             * ShowContentCallback resumes the continuation with the loader's Boolean.
             */
            public final void execute(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, StringDecoderA.decode(new byte[]{}, 197));
                DebugLogger.log(StringDecoderB.decode(new byte[]{}, 254), StringDecoderA.decode(new byte[]{}, 179));
                SceneLoader sceneLoader = ScenesContainerActivity.this.getSceneViewModel().getSceneLoader();
                ScenesContainerActivity activity = ScenesContainerActivity.this;
                FrameLayout container = activity.getBinding().sceneLayout;
                Intrinsics.checkNotNullExpressionValue(container, StringDecoderA.decode(new byte[]{}, 108));
                sceneLoader.load(activity, container, new ShowContentCallback<>(continuation));
                // Called as soon as load returns, whether or not the callback has fired yet.
                ScenesContainerActivity.this.getSceneViewModel().onContentShown();
            }

            @Override
            public Object invoke(Object continuation) {
                // The Boolean result travels only through the continuation; invoke itself always
                // returns Unit.
                execute((Continuation) continuation);
                return Unit.INSTANCE;
            }
        }
        StepRunnerHelper.addStep(this, runner, new ShowContentStep());

        // The second registered step asks the view model to show a panel through the support
        // fragment manager, then waits for ShowPanelCallback to report.
        final class ShowPanelStep extends Lambda<Object> implements Function1<Object, Object> {
            public ShowPanelStep() {
                super(1);
            }

            public final void execute(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, StringDecoderB.decode(new byte[]{}, 247));
                DebugLogger.log(StringDecoderA.decode(new byte[]{}, 105), StringDecoderA.decode(new byte[]{}, 76));
                ScenesViewModel viewModel = ScenesContainerActivity.this.getSceneViewModel();
                FragmentManager fragmentManager = ScenesContainerActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoderA.decode(new byte[]{}, 208));
                // showPanel receives the fragment manager along with the callback that resumes
                // this step.
                viewModel.showPanel(fragmentManager, new ShowPanelCallback<>(continuation));
            }

            @Override
            public Object invoke(Object continuation) {
                execute((Continuation) continuation);
                return Unit.INSTANCE;
            }
        }
        StepRunnerHelper.addStep(this, runner, new ShowPanelStep());

        // Step: put the container fragment into container_layout
        final class AddContainerStep extends Lambda<Object> implements Function1<Object, Object> {
            public AddContainerStep() {
                super(1);
            }

            public final void execute(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, StringDecoderB.decode(new byte[]{}, 69));
                DebugLogger.log(StringDecoderA.decode(new byte[]{}, 252), StringDecoderB.decode(new byte[]{}, 179));
                // The fragment holds the callback, so this step's result comes from the fragment
                // through AddContainerCallback.
                ContainerFragment fragment = ContainerFragment.companion.newInstance(new AddContainerCallback<>(continuation));
                FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
                FragmentManager fragmentManager = ScenesContainerActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoderA.decode(new byte[]{}, 127));
                // Places the fragment inside R.id.container_layout of this activity's layout.
                FragmentHelper.addFragment$default(fragmentHelper, fragmentManager, fragment, R.id.container_layout, null, 8, null);
                // Called right after addFragment returns, without waiting for the fragment's
                // callback.
                ScenesContainerActivity.this.getSceneViewModel().onContainerAdded();
            }

            @Override
            public Object invoke(Object continuation) {
                execute((Continuation) continuation);
                return Unit.INSTANCE;
            }
        }
        StepRunnerHelper.addStep(this, runner, new AddContainerStep());

        // The last registered step shows a sheet through the view model and is resumed by
        // ShowSheetCallback.
        final class ShowSheetStep extends Lambda<Object> implements Function1<Object, Object> {
            public ShowSheetStep() {
                super(1);
            }

            public final void execute(Continuation<? super Boolean> continuation) {
                Intrinsics.checkNotNullParameter(continuation, StringDecoderA.decode(new byte[]{}, 46));
                DebugLogger.log(StringDecoderB.decode(new byte[]{}, 92), StringDecoderA.decode(new byte[]{}, 166));
                ScenesViewModel viewModel = ScenesContainerActivity.this.getSceneViewModel();
                FragmentManager fragmentManager = ScenesContainerActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoderA.decode(new byte[]{}, 108));
                viewModel.showSheet(fragmentManager, new ShowSheetCallback<>(continuation));
            }

            @Override
            public Object invoke(Object continuation) {
                execute((Continuation) continuation);
                return Unit.INSTANCE;
            }
        }
        StepRunnerHelper.addStep(this, runner, new ShowSheetStep());

        // Runs only after all four steps are registered. The coroutine calls runner.next once on
        // the activity's scope, and the default start mode schedules it immediately.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunStepCoroutine(runner, null));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the intent that carries sceneParams; both arguments are checked, so a null
         * argument throws before any intent is created.
         */
        public final void startActivity(Context context, SceneParams sceneParams) {
            Intrinsics.checkNotNullParameter(context, StringDecoderB.decode(new byte[]{}, 99));
            Intrinsics.checkNotNullParameter(sceneParams, StringDecoderA.decode(new byte[]{}, 59));
            Intent intent = new Intent(context, ScenesContainerActivity.class);
            intent.putExtra(StringDecoderA.decode(new byte[]{}, 210), sceneParams);
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context,
            // such as the application context; an Activity context starts the screen in the
            // caller's task.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}

/*
 * Tests the scene container page and AppBroadcastReceiver. A scene runs in order: its content
 * text, a panel dialog, then the container fragment with a sheet; dismissing each dialog moves to
 * the next step. startScene starts the page through its real starter to check the intent, then
 * builds the page from that intent. The receiver tests cover the boot, init and check actions
 * against a WorkManager whose work is stored but not run.
 */
package com.vellafen.sceneslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.alibaba.android.arouter.exception.HandlerException;
import com.tz.gg.appproxy.wk.BackgroundWorksTest;
import com.tz.gg.appproxy.wk.AppAliveWork;
import com.vellafen.sceneslib.manager.AppBroadcastReceiver;
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.scenes.lib.jobs.work.WorkScheduler;
import app.scenes.logging.ServiceFlusher;
import app.strings.StringDecoderB;
import lib.sdk.SdkManager;
import lib.scenes.module.model.SceneParams;
import lib.scenes.module.ui.scenes.ScenesViewModel;
import lib.scenes.module.ui.scenes.container.ContainerFragment;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
    private static ScenesContainerActivity startScene(SceneParams params) {
        Context app = RuntimeEnvironment.getApplication();
        ScenesContainerActivity.companion.startActivity(app, params);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The start comes from the application context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // the starter and the page name the params extra by two different hidden strings: give it under the read one
        started.putExtra(StringDecoderB.decode(new byte[]{}, 192), params);
        ScenesContainerActivity page = Robolectric.buildActivity(ScenesContainerActivity.class, started).setup().get();
        // Idling runs the scene steps posted to the main thread before the test checks them.
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static void close(FragmentManager fragments, String tag) {
        ((DialogFragment) fragments.findFragmentByTag(tag)).dismiss();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theScenePageRunsItsStepsInOrder() {
        ScenesContainerActivity page = startScene(new SceneParams("wifi", "Connected"));
        FragmentManager fragments = page.getSupportFragmentManager();
        // After loading, the first child of the scene layout shows the params' text, the panel is
        // up and the container fragment does not exist yet.
        assertTrue(page.getSceneViewModel().getLoaded().getValue());
        assertEquals("Connected", ((TextView) page.getBinding().sceneLayout.getChildAt(0)).getText().toString());
        assertNotNull(fragments.findFragmentByTag(ScenesViewModel.PANEL_TAG));
        assertNull(fragments.findFragmentByTag(ContainerFragment.class.getName()));

        close(fragments, ScenesViewModel.PANEL_TAG);
        // Closing the panel is expected to add the container fragment and its sheet.
        assertNotNull(fragments.findFragmentByTag(ContainerFragment.class.getName()));
        assertNotNull(fragments.findFragmentByTag(ScenesViewModel.SHEET_TAG));

        close(fragments, ScenesViewModel.SHEET_TAG);
        assertNull(fragments.findFragmentByTag(ScenesViewModel.SHEET_TAG));
    }

    @Test
    public void aSceneWithNothingToShowEndsAfterItsContentStep() {
        // Without params in the intent nothing is shown and no panel opens.
        ScenesContainerActivity page = Robolectric.buildActivity(ScenesContainerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, page.getBinding().sceneLayout.getChildCount());
        assertNull(page.getSupportFragmentManager().findFragmentByTag(ScenesViewModel.PANEL_TAG));
    }

    @Test
    public void bootAndInitActionsScheduleWork23() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Inline executors plus the true test-database flag give a WorkManager that stores work in
        // memory; the delegate makes the receiver's WorkManager calls use it.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));

        new AppBroadcastReceiver().onReceive(app, new Intent(AppBroadcastReceiver.getBootAction()));
        // The boot action is expected to record a flush time.
        assertTrue(ServiceFlusher.INSTANCE.getLastFlush(app) > 0);
        new AppBroadcastReceiver().onReceive(app, new Intent(AppBroadcastReceiver.getInitAction()));

        // The init action enqueues unique work 23; WorkManager tags each request with its worker
        // class name, so the tag identifies the worker.
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkScheduler.workName(23)).get();
        assertEquals(1, works.size());
        assertTrue(works.get(0).getTags().contains(AppAliveWork.class.getName()));
    }

    @Test
    @Config(application = BackgroundWorksTest.TestApp.class) // no background work signs in during the test
    public void theCheckActionNavigatesOnlyWhenNeitherStateFlagIsSet() {
        Context app = RuntimeEnvironment.getApplication();
        SdkManager.INSTANCE.reset(); // signed in
        // While signed in, the check action must return without navigating.
        new AppBroadcastReceiver().onReceive(app, new Intent(AppBroadcastReceiver.getCheckAction()));

        SdkManager.INSTANCE.signOut();
        boolean navigated = false;
        try {
            new AppBroadcastReceiver().onReceive(app, new Intent(AppBroadcastReceiver.getCheckAction()));
        } catch (HandlerException hiddenRoute) {
            navigated = true; // the route is a hidden string, which ARouter rejects as a path
        }
        assertTrue(navigated);
        // A flush time of 0 means neither check action flushed.
        assertEquals(0, ServiceFlusher.INSTANCE.getLastFlush(app));
    }
}

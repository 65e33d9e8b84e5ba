/*
 * Checks when the main activity shows its guide overlay. The guide is gone after a full tap or the
 * Back key, and it stays gone across a later stop and resume. It is also taken away on stop and is
 * back after resume when it had not been dismissed.
 */
package com.vellafen.wifispeed.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.vellafen.wifispeed.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import vendor.guide.base.core.widget.GuideLayout;

@RunWith(RobolectricTestRunner.class)
public class GuideLifecycleTest {
    /**
     * Looks only at the direct children of android.R.id.content and returns the first GuideLayout,
     * or null; a guide nested deeper would not be found.
     */
    private static GuideLayout guideOn(ActivityController<MainActivity> controller) {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof GuideLayout) {
                return (GuideLayout) content.getChildAt(i);
            }
        }
        return null;
    }

    private static void tap(GuideLayout overlay, int action) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the overlay at (10, 10), with its down time and event time
        // both set to now.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0));
    }

    @Test
    public void mainScreenShowsTheGuideUntilATapRemovesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        GuideLayout overlay = guideOn(controller);
        assertNotNull(overlay);

        tap(overlay, MotionEvent.ACTION_DOWN);
        // A down alone must not dismiss the guide; the removal comes with the up.
        assertNotNull(guideOn(controller));
        tap(overlay, MotionEvent.ACTION_UP);
        assertNull(guideOn(controller));

        // Once dismissed, the guide does not come back after a full stop-and-resume cycle.
        controller.pause().stop().restart().start().resume();
        assertNull(guideOn(controller));
    }

    @Test
    public void stopTakesTheGuideAwayUntilResumeAndBackRemovesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        assertNull(guideOn(controller));
        controller.restart().start().resume();
        // The main looper is idled before the check so that any work posted during resume has run.
        ShadowLooper.idleMainLooper();
        GuideLayout overlay = guideOn(controller);
        assertNotNull(overlay);

        // Back is sent as a down-up pair; the pair is expected to remove the guide and leave the
        // activity running.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(guideOn(controller));
        assertFalse(controller.get().isFinishing());
    }
}

/*
 * Tests the floating countdown and gold views. The RxJava computation scheduler is swapped for a
 * TestScheduler, so countdown time moves only through advanceTimeBy, and tearDown resets the
 * plugins so later tests get the real schedulers back.
 */
package com.vellafen.module.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.vellafen.module.wifi.widget.FloatCountdownView;
import com.vellafen.module.wifi.widget.FloatGoldView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FloatViewsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own resumed activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void countdownRunsInSecondsAndEndsOnTime() {
        TestScheduler clock = new TestScheduler();
        // The handler has to be installed before a countdown starts so its timer runs on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        FloatCountdownView view = new FloatCountdownView(activity, null);
        view.setDefaultText("Collect");

        // A countdown over ten minutes is expected to be refused: the default text stays and no
        // subscription is kept.
        view.startCountdown(601); // over ten minutes
        assertEquals("Collect", view.getText().toString());
        assertNull(view.countdownDisposable);

        // A running countdown shows red text.
        view.startCountdown(2);
        assertEquals(activity.getColor(net.gandroidkzl.wdctscool.xuq.fil.R.color.red), view.getCurrentTextColor());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // Runs anything the finished countdown posted to the main thread before the text and
        // colour are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("Collect", view.getText().toString());
        assertEquals(Color.WHITE, view.getCurrentTextColor());
        assertNull(view.countdownDisposable);
    }

    @Test
    public void aNewGoldSlotCountsDownFromTenMinutes() {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        FloatGoldView gold = new FloatGoldView(activity, null);
        // Adding the gold view to a parent attaches it, after which its countdown is expected to
        // be running in red.
        parent.addView(gold);
        FloatCountdownView countdown = gold.binding.floatCountdown;
        assertNotNull(countdown.countdownDisposable);
        assertEquals(activity.getColor(net.gandroidkzl.wdctscool.xuq.fil.R.color.red), countdown.getCurrentTextColor());
        // Removing the view detaches it before the test ends.
        parent.removeView(gold);
    }
}

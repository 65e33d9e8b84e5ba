/*
 * Checks that Robolectric starts the application class named in the manifest. It also checks that
 * the main activity offers five tabs, each backed by a page of a fixed fragment class in a fixed
 * order. Finally, it checks that a close-system-dialogs broadcast finishes the activity only when
 * its reason is the home key.
 */
package com.vellafen.wifispeed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment;
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment;
import com.vellafen.vest.blue26wifi.ui.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import net.gandroidkzl.wdctscool.xuq.fil.WifiApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsApplicationAndShowsTheTabs() {
        // RuntimeEnvironment.getApplication() is the Application that Robolectric built from the
        // manifest, so this confirms the manifest names WifiApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof WifiApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The expected page classes in tab order; the tab count, the adapter's count and the class
        // of each adapter item are all compared with this list.
        List<Class<?>> pages = List.of(HomeFragment.class, WifiListFragment.class, LotteryFragment.class,
                ScratchersFragment.class, PhraseFragment.class);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.getViewPager().getAdapter();
        assertEquals(pages.size(), activity.getTabLayout().getTabCount());
        assertEquals(pages.size(), adapter.getCount());
        for (int i = 0; i < pages.size(); i++) {
            assertEquals(pages.get(i), adapter.getItem(i).getClass()); // each page reached through its route
        }
    }

    @Test
    public void homeKeyFinishesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // ACTION_CLOSE_SYSTEM_DIALOGS carries a "reason" extra; "globalactions" is a reason other
        // than the home key, so the activity must stay open.
        Intent otherReason = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions");
        RuntimeEnvironment.getApplication().sendBroadcast(otherReason);
        // Idling the main looper lets the broadcast reach its registered receivers before the
        // check.
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().isFinishing());

        Intent homeKey = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        // With the reason "homekey", the activity is expected to finish.
        RuntimeEnvironment.getApplication().sendBroadcast(homeKey);
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
    }
}

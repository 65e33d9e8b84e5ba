package com.vellafen.wifispeed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import modules.content.core.data.tabs.TabRepository;
import net.gandroidkzl.wdctscool.xuq.fil.WifiApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsApplicationAndShowsTheTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WifiApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        int tabs = TabRepository.instance.getInstance().getTabs().size();
        assertEquals(tabs, activity.getTabLayout().getTabCount());
        assertEquals(tabs, activity.getViewPager().getAdapter().getCount());
    }

    @Test
    public void homeKeyFinishesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent otherReason = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions");
        RuntimeEnvironment.getApplication().sendBroadcast(otherReason);
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().isFinishing());

        Intent homeKey = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        RuntimeEnvironment.getApplication().sendBroadcast(homeKey);
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
    }
}

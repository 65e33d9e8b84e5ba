/*
 * Hosts LotteryFragment as the whole content of an activity.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;

/** The lottery page on its own screen. */
public final class LotteryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LotteryFragment(), LotteryFragment.class.getName())
                    .commit();
        }
    }
}

/*
 * Implements the H5 game service that the router finds by its path: init does nothing, and show
 * starts the draw activity on top of the given activity.
 */
package com.tz.dln.h5play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.dln.h5play.draw.H5DrawActivity;
import com.tz.gg.pipe.h5.H5Play;

/** The H5 game service: opens the game page. */
@Route(path = "/h5play/play")
public final class H5PlayService implements H5Play {
    @Override
    public void init(Context context) {
    }

    @Override
    public void show(Activity activity) {
        // The intent names the activity class only, so no extras travel with it.
        activity.startActivity(new Intent(activity, H5DrawActivity.class));
    }
}

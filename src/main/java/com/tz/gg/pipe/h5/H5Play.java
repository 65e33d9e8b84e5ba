package com.tz.gg.pipe.h5;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The H5 game service, found through its route: shows the game page. */
public interface H5Play extends IProvider {
    void show(Activity activity);
}

/*
 * Runnable that releases a ViewGroup through ViewHelper and then removes its children; a null
 * container makes it do nothing.
 */
package com.tz.dln.h5play.draw;

import android.view.ViewGroup;

import lib.base.core.app.ui.view.ViewHelper;

public final class ContainerCleaner implements Runnable {
    public final ViewGroup container;

    public ContainerCleaner(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void run() {
        ViewGroup view = container;
        if (view != null) {
            ViewHelper.release(view);
            view.removeAllViews();
        }
    }
}

package com.vellafen.wifispeed.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Follows the main screen's lifecycle for the guide: counts the times the screen was shown. */
public final class GuideLifecycle implements LifecycleEventObserver {
    public static final Companion Companion = new Companion();

    private int shownCount;

    public static final class Companion {
        public GuideLifecycle create() {
            return new GuideLifecycle();
        }
    }

    public int getShownCount() {
        return shownCount;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            shownCount++;
        }
    }
}

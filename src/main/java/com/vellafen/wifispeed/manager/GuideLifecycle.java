/*
 * Watches a screen's lifecycle and, on each resume, puts a full-size guide overlay into the
 * activity's content view unless one is already attached or the guide was dismissed. The Guide
 * object receives the overlay's touch and key events, is handed this object as its controller, and
 * is added as a lifecycle observer. onDismissRequested asks the Guide to take the overlay off, and
 * onRemoved sets the flag that stops this instance from showing it again.
 */
package com.vellafen.wifispeed.manager;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.guide.Guide;

import vendor.guide.base.core.control.GuideController;
import vendor.guide.base.core.widget.GuideLayout;

/**
 * Follows the main screen's lifecycle for the guide: each time the screen is shown, shows the guide
 * overlay over it until a tap or back has dismissed it.
 */
public final class GuideLifecycle implements LifecycleEventObserver, GuideController {
    public static final Companion Companion = new Companion();

    private final Guide guide = new Guide();
    /**
     * Once set it never resets, so later resumes of the screen show nothing.
     */
    private boolean dismissed;

    public static final class Companion {
        public GuideLifecycle create() {
            return new GuideLifecycle();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The container check keeps a second resume from stacking another overlay; owners that
            // are not activities are ignored.
            if (!dismissed && guide.container == null && source instanceof Activity) {
                showGuide((Activity) source, source.getLifecycle());
            }
        }
    }

    private void showGuide(Activity activity, Lifecycle lifecycle) {
        GuideLayout overlay = new GuideLayout(activity);
        overlay.setOnTouchListener(guide);
        overlay.setOnKeyListener(guide);
        // Controller and container are set before the overlay is attached, so the guide is ready
        // for the first event.
        guide.controller = this;
        guide.container = overlay;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Focus lets the overlay receive key events, such as back, through the guide's key
        // listener.
        overlay.requestFocus();
        // Added on each show, so the guide also follows this screen's lifecycle.
        lifecycle.addObserver(guide);
    }

    @Override
    public void onDismissRequested() {
        guide.dismissOverlay();
    }

    @Override
    public void onRemoved() {
        dismissed = true;
    }
}

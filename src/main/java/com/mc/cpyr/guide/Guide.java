/*
 * Runs a guide overlay held in a GuideLayout. It consumes touches, and a finger lift or a back-key
 * release asks the GuideController to dismiss. Tear-down detaches container from its parent and
 * then empties and drops it in onDestroy. This happens either on the lifecycle's ON_STOP or
 * through dismissOverlay, which also tells the controller the overlay was removed. controller is
 * used without a null check, so it must be set before touch, key or dismiss calls arrive.
 */
package com.mc.cpyr.guide;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import vendor.guide.base.core.control.GuideController;
import vendor.guide.base.core.widget.GuideLayout;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.internal.Intrinsics;

/**
 * 引导层
 */
public final class Guide implements View.OnTouchListener, LifecycleObserver, View.OnKeyListener {
   public GuideController controller;
   public GuideLayout container;


   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   private final void onDestroy() {
      // Runs on ON_DESTROY and from both detach paths. Any later call finds container null and
      // does nothing.
      ViewGroup viewGroup = container;
      if (viewGroup != null) {
         Intrinsics.checkNotNull(viewGroup);
         viewGroup.removeAllViews();
         container = null;
      }
   }

   /**
    * On ON_STOP the overlay is detached without notifying the controller, unlike dismissOverlay.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void clear() {
      ViewGroup viewGroup = container;
      if (viewGroup == null) {
         return;
      }
      Intrinsics.checkNotNull(viewGroup);
      ViewParent parent = viewGroup.getParent();
      // A container that was never attached has no parent, so this throws rather than returning
      // quietly.
      if (parent == null) {
         throw new NullPointerException(StringDecoderA.decode(new byte[]{}, 102));
      }
      ViewGroup parentGroup = (ViewGroup) parent;
      if (parentGroup != null) {
         // The view is detached first, then onDestroy clears its children and nulls the field, so
         // repeated calls return early.
         parentGroup.removeView(container);
         onDestroy();
      }
   }


   /**
    * Uses the same detach sequence as clear for callers dismissing outside the lifecycle. A null
    * container returns early with no controller callback.
    */
   public final void dismissOverlay() {
      ViewGroup viewGroup = container;
      if (viewGroup == null) {
         return;
      }
      Intrinsics.checkNotNull(viewGroup);
      ViewParent parent = viewGroup.getParent();
      if (parent == null) {
         throw new NullPointerException(StringDecoderB.decode(new byte[]{}, 128));
      }
      ViewGroup parentGroup = (ViewGroup) parent;
      if (parentGroup != null) {
         parentGroup.removeView(container);
         onDestroy();
         // Called after onDestroy, so when the controller hears of the removal, container is
         // already null.
         controller.onRemoved();
      }
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouch(View view, MotionEvent event) {
      Intrinsics.checkNotNullParameter(view, StringDecoderA.decode(new byte[]{}, 195));
      Intrinsics.checkNotNullParameter(event, StringDecoderA.decode(new byte[]{}, 185));
      // Returning true for every action consumes the whole gesture, so views below receive no
      // touches. Only ACTION_UP triggers a dismiss request.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         event.getY();
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
         controller.onDismissRequested();
      }
      return true;
   }

   @Override
   public boolean onKey(View view, int keyCode, KeyEvent event) {
      Intrinsics.checkNotNullParameter(event, StringDecoderA.decode(new byte[]{}, 135));
      Log.d(StringDecoderB.decode(new byte[]{}, 94), StringDecoderB.decode(new byte[]{}, 110) + keyCode + StringDecoderB.decode(new byte[]{}, 67) + event);
      // Requiring ACTION_UP makes a back press request dismissal once, on release. The down event
      // and all other keys return false and pass on.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         controller.onDismissRequested();
         return true;
      }
      return false;
   }
}

/*
 * Frame layout that builds its content on each attach. It inflates its own layout and binds to the
 * host activity's lifecycle when one is found. It then starts the child FloatCountdownView with
 * the seconds left in a ten-minute window, measured from the start time of the FloatEntity
 * selected by index. On detach it stops the countdown, unbinds and removes the inflated children.
 * index comes from the index XML attribute and defaults to 0.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import app.strings.StringDecoderB;
import app.core.context.AppContext;
import app.sdk.base.view.lifecycle.LifecycleBinder;
import net.gandroidkzl.wdctscool.xuq.fil.R;
import app.sdk.wifi.module.databinding.ViewFloatGoldBinding;
import app.sdk.wifi.module.entity.FloatEntity;
import app.sdk.wifi.module.manager.floats.FloatEntityManager;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatGoldView extends FrameLayout {
    /**
     * Resolved on first use through GoldViewStub and then cached, so later changes to index do not
     * pick a different entity.
     */
    public final Lazy floatEntity = LazyKt.lazy(new GoldViewStub());
    /**
     * Null until the view is first attached.
     */
    public ViewFloatGoldBinding binding;
    public int index;

    static {
        StringDecoderB.decode(new byte[]{}, 221);
    }

    public FloatGoldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatGoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatGoldView);
        index = typedArray.getInteger(R.styleable.FloatGoldView_index, 0);
        typedArray.recycle();
    }

    private final FloatEntity getMFloatEntity() {
        return (FloatEntity) floatEntity.getValue();
    }

    public final void refreshCountdown() {
        // 600000 ms is ten minutes. A start 270 s ago gives (600000 - 270000) / 1000 = 330
        // seconds, shown as 5 minutes 30 seconds. An older start goes negative and shows the
        // default text.
        final long remainSeconds = (600000 - (new Date().getTime() - getMFloatEntity().getStartTime())) / 1000;
        binding.floatCountdown.startCountdown(remainSeconds);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflated with attach set to true so the layout joins this view; onDetachedFromWindow
        // removes it again.
        binding = ViewFloatGoldBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Lifecycle binding happens only when the context resolves to a ComponentActivity.
        ComponentActivity activity = AppContext.findActivity(getContext());
        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            LifecycleBinder.bind(this, lifecycle);
        }
        binding.floatCountdown.onDimensionsChanged(index, 0);
        refreshCountdown();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopped before unbinding so no tick updates the countdown child after it leaves the
        // window.
        binding.floatCountdown.cancelCountdown();
        binding.unbind();
        removeAllViews();
    }

    public final class GoldViewStub extends Lambda<FloatEntity> implements Function0<FloatEntity> {
        public GoldViewStub() {
            super(0);
        }

        @Override
        public final FloatEntity invoke() {
            return FloatEntityManager.getInstance().getFloatEntity(FloatGoldView.this.index, 0);
        }
    }

    public static final class Companion {}
}

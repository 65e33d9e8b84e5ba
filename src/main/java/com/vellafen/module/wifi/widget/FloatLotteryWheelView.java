/*
 * Frame layout whose content exists only while it is attached. It inflates its layout into itself
 * on attach, then unbinds and removes all children on detach, so each reattach builds fresh
 * children.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.strings.StringDecoderB;
import app.sdk.wifi.module.databinding.ViewFloatLotteryWheelBinding;

public final class FloatLotteryWheelView extends FrameLayout {
    /**
     * Null before the first attach.
     */
    public ViewFloatLotteryWheelBinding binding;

    static {
        StringDecoderB.decode(new byte[]{}, 230);
    }

    public FloatLotteryWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLotteryWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding = ViewFloatLotteryWheelBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.unbind();
        // Clearing the children keeps the next attach from stacking a second inflated layout.
        removeAllViews();
    }

    public static final class Companion {}
}

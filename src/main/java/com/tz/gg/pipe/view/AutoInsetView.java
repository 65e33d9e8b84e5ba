/*
 * A view whose height follows the top system window inset. onApplyWindowInsets records the insets
 * into insetRect once, on the first call whose top inset is above 0, and requests a new layout
 * when the recorded top differs from the current measured height. onMeasure then uses
 * insetRect.top as the height, so the view stays 0 tall until non-zero insets arrive.
 */
package com.tz.gg.pipe.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.debug.DebugFlags;
import app.core.log.DebugLogger;

/**
 * 实现自适应顶部高度
 *
 * */
public final class AutoInsetView extends View {


    /**
     * State shared by onApplyWindowInsets, which writes it, and onMeasure, which reads its top.
     */
    public  final Rect  insetRect = new Rect();

    static {
        StringDecoderB.decode(new byte[]{}, 135);
    }

    public AutoInsetView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no default style attribute is applied.
        this(context,attrs,0);
    }

    public AutoInsetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // top 已大于 0，说明已经设置过，不需要再设置了
        if (insetRect.top > 0) {
            return insets;
        }

        insetRect.left = insets.getSystemWindowInsetLeft();
        insetRect.top = insets.getSystemWindowInsetTop();
        insetRect.right = insets.getSystemWindowInsetRight();
        insetRect.bottom = insets.getSystemWindowInsetBottom();

        // Logging happens only when debug flag 1 is on; it has no effect on layout.
        if (DebugFlags.isEnabled(1) ){
            DebugLogger.log(StringDecoderA.decode(new byte[]{}, 92)
                    + insetRect + StringDecoderA.decode(new byte[]{}, 229) + hashCode()+ StringDecoderB.decode(new byte[]{}, 93) + insets.isConsumed());
        }

        if (insetRect.top != getMeasuredHeight()) {
            // 只有高度不一致才重新测一下
            requestLayout();
        }
        // The insets are returned unchanged whether or not they were recorded.
        return insets;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(widthMeasureSpec);

        // The width is the spec size regardless of mode. Example: a top inset of 72 px makes the
        // view 72 px tall.
        setMeasuredDimension(widthSize, insetRect.top);
    }

    public static final class Companion {}
}

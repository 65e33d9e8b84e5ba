/*
 * Shows a title and a gold amount, inflated from a layout resource, with both texts colored from
 * the tv_color attribute. setGoldNum and animateGold add an amount to the balance held by
 * PriceConfig. When the view tree has a lifecycle owner, they also animate the gold text from the
 * old balance to the new one. They do this through a SpinAnimator whose state a GoldObserver
 * writes into the text.
 */
package com.mc.cpyr.lib_common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.core.log.DebugLogger;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.lib_common.util.spin.SpinAnimator;
import com.mc.cpyr.lib_common.util.spin.SpinAnimatorFactory;
import com.mc.cpyr.lib_common.util.spin.SpinMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我的金币控件
 */
public final class MySelfGoldView extends ConstraintLayout {
    public AppCompatTextView myselfTitle;
    public AppCompatTextView myselfGold;
    public int color;

    /**
     * Builds a logger tagged with this class's simple name on each call.
     */
    private final DebugLogger.LogWriter getLog() {
        DebugLogger.LogWriter logger = DebugLogger.tag(MySelfGoldView.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(logger, f.d.d.a.a.a.a(new byte[]{}, 191));
        return logger;
    }

    public MySelfGoldView(Context context, AttributeSet attrs) {
            // A defStyleAttr of 0 means no default style attribute is applied.
            this(context, attrs, 0);
        }

    public MySelfGoldView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            Intrinsics.checkNotNullParameter(context, f.d.d.a.a.a.a(new byte[]{}, 112));
            /*初始化布局*/
            View root = View.inflate(context, R.layout.libcommon_view_myself_gold, this);

            /*初始化View控件*/
            View titleView = root.findViewById(R.id.myself_tv);
            Intrinsics.checkNotNullExpressionValue(titleView, f.d.d.a.a.a.a(new byte[]{}, 46));
            this.myselfTitle = ((AppCompatTextView) titleView);
            View goldView = root.findViewById(R.id.myself_gold_tv);
            Intrinsics.checkNotNullExpressionValue(goldView, f.d.d.a.a.b.a(new byte[]{}, 206));
            this.myselfGold = ((AppCompatTextView) goldView);
            /*获取自定义的属性,设置*/
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView);
            // Without the attribute the color is 0, which is fully transparent, so the texts would
            // not be visible.
            this.color = attributes.getColor(R.styleable.MySelfGoldView_tv_color, 0);
            // The TypedArray must be recycled after reading, and the color has already been copied
            // out.
            attributes.recycle();

            /*调用赋值属性*/
            this.myselfTitle.setTextColor(this.color);
            // The color is applied only here; setColor later changes just the field, not the text
            // views.
            this.myselfGold.setTextColor(this.color);
        }

    public final int getColor() {
        return this.color;
    }

    public final AppCompatTextView getMyselfGold() {
        return this.myselfGold;
    }

    public final AppCompatTextView getMyselfTitle() {
        return this.myselfTitle;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    /**
     * Passes the amount to animateGold, so the balance always grows by it whether or not an
     * animation can run.
     */
    public final void setGoldNum(float gold) {
        animateGold(gold);
    }

    public final void setMyselfGold(AppCompatTextView textView) {
        Intrinsics.checkNotNullParameter(textView, f.d.d.a.a.b.a(new byte[]{}, 133));
        this.myselfGold = textView;
    }

    public final void setMyselfTitle(AppCompatTextView textView) {
        Intrinsics.checkNotNullParameter(textView, f.d.d.a.a.a.a(new byte[]{}, 96));
        this.myselfTitle = textView;
    }

    public final void animateGold(float gold) {
        // Returns null when no lifecycle owner is set on this view or its ancestors, for example
        // before the view is attached.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner != null) {
            SpinAnimator spinAnimator = new SpinAnimatorFactory().create(lifecycleOwner, SpinMode.DEFAULT, new GoldObserver(lifecycleOwner, this, gold));
            // The balance is read before addAmount below, so the animation starts at the old
            // value: balance 100 and gold 20 animate 100 to 120 over 1000 ms.
            float currentGold = PriceConfig.Companion.getInstance().getBalance();
            spinAnimator.start(this.myselfGold, 1000L, currentGold, currentGold + gold);
        }
        // This runs even without a lifecycle owner, in which case the balance changes but the text
        // is not animated here.
        PriceConfig.Companion.getInstance().addAmount(gold);
    }
}

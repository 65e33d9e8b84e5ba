/*
 * Shows a two-segment money progress bar with a label that slides to the current progress point.
 * Setting the money through setMMoney stores the value, sets the bound progress and starts a
 * one-second animation from zero. Each animation frame writes the value back into the bound
 * progress field and moves the label via positionLabel, which uses progressOffset to turn progress
 * into pixels. setMMax sets the remaining-amount text and the second segment's share from the
 * maximum and the money. The animator is shared state: starting a new animation ends the old one,
 * and cancelAnimator stops it and clears it.
 */
package com.mc.cpyr.lib_common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.data.config.PriceConfig;
import com.mc.cpyr.lib_common.databinding.LayoutCashProgressBinding;
import app.strings.StringDecoderA;

/**
 * 现金进度条，带一个随进度移动的提示文字
 */
public final class CashProgressLayout extends RelativeLayout{
    /**
     * Created in inflateBinding during construction, so it is non-null before any other method can
     * run.
     */
    public LayoutCashProgressBinding binding;

    /**
     * Bound progress value; the animation moves it from 0 up to the target.
     */
    public ObservableField<Integer> progress = new ObservableField<>(0);
    public float money ;
    public ObservableField<String> maxText = new ObservableField<>();
    public ObservableField<Integer> maxProgress = new ObservableField<>(0);
    public int max = 100;
    /**
     * Display mode read from the layout attribute in the constructor; defaults to 0.
     */
    public ObservableField<Integer> mode = new ObservableField<>(0);
    /**
     * Holds the running progress animation, or null once cancelled.
     */
    public ValueAnimator animator;

    public CashProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating first makes binding ready before any attribute or progress value is applied.
        inflateBinding();

        TypedArray typedArray = null;
        try {
            // Any failure while reading attributes is only printed, and the finally block still
            // recycles the array, so mode stays 0.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout);
            mode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public final void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
        // Clearing the field means a later animateProgress has no old animator to end.
        animator = null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public static final class Placeholder {
    }

    /**
     * 计算进度对应的横向偏移，前 30 落在第一段进度条上，其余落在第二段上
     */
    public final int progressOffset(int progress){
        // Progress 0 to 30 maps onto the first bar and anything above onto the second, after the
        // first bar's full width. With a first bar 300 px wide, max 30, and a second bar 700 px
        // wide, max 70: progress 20 gives 300/30*20 = 200 px; progress 50 gives 300 + 700/70*20 =
        // 500 px.
        int offsetX = 0;
        if (progress <= 30) {
            offsetX =(int) ( (float) binding.progressBarFirst.getWidth() / binding.progressBarFirst.getMax() * progress);
        } else {
            offsetX = binding.progressBarFirst.getWidth() + (int) ((float) binding.progressBarSecond.getWidth() / binding.progressBarSecond.getMax() * (progress - 30));
        }
        return offsetX;
    }



    public final void inflateBinding() {
        // Attaches the inflated layout to this view; setting the layout variable lets binding
        // expressions read this view's fields.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.libcommon_layout_cash_progress, this, true);
        binding.setProgressLayout(this);
    }

    public final void animateProgress(int progress){
        if (animator != null) {
            // end() jumps the old animation to its final value, so its last update still fires
            // before the new one starts.
            animator.end();
        }
        if (progress <= 0) {
            // A zero or negative target gets no animation and leaves the bound progress as the
            // caller set it.
            return;
        }
        animator = ValueAnimator.ofInt(0,progress);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int)animation.getAnimatedValue();
                getMProgress().set(value);
                // Moving the label on every frame keeps it in step with the growing bar.
                updateLabelPosition(CashProgressLayout.this,value);

            }
        });
        animator.start();
    }

    public static final void updateLabelPosition (CashProgressLayout layout, int progress) {
        layout.positionLabel(progress);
    }

    /**
     * 把提示文字移动到当前进度的位置，使其居中对齐
     */
    public final void positionLabel(int progress) {
        int[] location = new int[2];
        // The first bar's x position in the window is added, so the offset is measured from where
        // the bar starts, not from zero.
        binding.progressBarFirst.getLocationInWindow(location);
        int offsetX = progressOffset(progress);
        offsetX += location[0];
        // Subtracting half the label width centres the label on the progress point.
        offsetX -= binding.indicatorText.getWidth()/ 2;

        ViewGroup.LayoutParams params = binding.indicatorText.getLayoutParams();
        // The margin is applied only when the label sits in a ConstraintLayout; otherwise the
        // label stays where it is.
        if (params != null && params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).setMarginStart(offsetX);
            binding.indicatorText.setLayoutParams(params);
        }
    }


    public final ObservableField<String> getSMAX() {
        return this.maxText;
    }

    public final void setSMAX(ObservableField<String> maxText) {
        this.maxText = maxText;
    }

    public final ObservableField<Integer> getMProgress() {
        return this.progress;
    }

    public final void setMProgress(ObservableField<Integer> progress) {
        this.progress = progress;
    }

    public final int getMMax() {
        return this.max;
    }

    public final void setMMax(int value) {
        this.max = value;
        // The text shows the gap between the maximum and the money. With max 100 and money 40, the
        // amount formatted is 60.
        String money = PriceConfig.Companion.getInstance().format(value - this.money);
        this.maxText.set(StringDecoderA.decode(new byte[]{}, 28) + money + StringDecoderA.decode(new byte[]{}, 164));

        // The second segment covers whatever lies above the first 30 units. With max 100, this
        // sets 70.
        this.maxProgress.set(value -30);
    }

    public final ObservableField<Integer> getMMaxProgress() {
        return this.maxProgress;
    }

    public final void setMMaxProgress(ObservableField<Integer> maxProgress) {
        this.maxProgress = maxProgress;
    }

    public final ObservableField<Integer> getMMode() {
        return this.mode;
    }

    public final void setMMode(ObservableField<Integer> mode) {
        this.mode = mode;
    }

    public final float getMMoney() {
        return this.money;
    }

    public final void setMMoney(float money) {
        this.money = money;
        // The float is truncated to an int, so 12.7 sets progress 12, and the animation then
        // replays from 0 to 12.
        this.progress.set((int)this.money);
        this.animateProgress((int)this.money);
    }
}

/*
 * Provides a close control that stays disabled while it shows a per-second countdown and then
 * swaps the number for a close icon. The constructor reads the number of seconds from the layout
 * attributes, default 3, and starts the countdown right away. The timer is held in a field so that
 * cancelTimer can stop it.
 */
package com.mc.cpyr.lib_common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.R;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.core.log.DebugLogger;

public final class CountDownCloseView extends ConstraintLayout {
    public AppCompatTextView timeText;
    public AppCompatImageView closeIcon;
    /**
     * Read from the count_down_time attribute, and decremented on each timer tick.
     */
    public int countDownSeconds = 3;
    public CountDownTimer timer = null;

    public CountDownCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = View.inflate(context, R.layout.libcommmon_view_count_down_close, this);
        timeText = root.findViewById(R.id.withdrawViewCloseTimeTv);
        closeIcon = root.findViewById(R.id.withdrawViewCloseIv);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView);
        countDownSeconds = typedArray.getInteger(R.styleable.CountDownCloseView_count_down_time, 3);
        typedArray.recycle();
        // Counting starts at construction, so the view is disabled as soon as it is built.
        startCountDown();
    }


    public CountDownCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Returns a logger with a fixed decoded tag, used by both timer callbacks.
     */
    private DebugLogger.LogWriter getLog() {
        return DebugLogger.tag(StringDecoderA.decode(new byte[]{}, 115));
    }

    /**
     * 倒计时结束前禁用点击并显示剩余秒数，结束后显示关闭按钮
     */
    public final void startCountDown(){
        setEnabled(false);
        // The total duration is the configured seconds times 1000 ms, with a tick every second.
        // The first tick shows the configured count.
        timer = new CountDownTimer(1000L * countDownSeconds, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                getLog().log(StringDecoderA.decode(new byte[]{}, 214) + millisUntilFinished);
                timeText.setText(String.valueOf(countDownSeconds));
                // The field counts down, so after the timer runs it no longer holds the configured
                // value.
                countDownSeconds -=1;
            }

            @Override
            public void onFinish() {
                getLog().log(StringDecoderB.decode(new byte[]{}, 247));
                    // When the countdown ends, the seconds text is hidden and the close icon is
                    // shown in its place.
                    timeText.setVisibility(GONE);
                    closeIcon.setVisibility(VISIBLE);
                cancel();
                // The view is enabled again only once the countdown has finished.
                setEnabled(true);
            }
        };
        timer.start();
    }

}

/*
 * Shows a minutes-and-seconds countdown in a text view and falls back to a default text once time
 * runs out. startCountdown shows the first value at once, turns the text red and subscribes to an
 * RxJava interval observed on the main thread. Each tick goes through setCountdownText, which at
 * zero or below disposes the subscription, restores white and shows defaultText. The live
 * subscription sits in countdownDisposable, which cancelCountdown disposes and clears. The default
 * text comes from the floatDefaultText XML attribute or from setDefaultText.
 */
package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import net.gandroidkzl.wdctscool.xuq.fil.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.anko.CustomViewPropertiesKt;

public final class FloatCountdownView extends AppCompatTextView {
    static {
        StringDecoderA.decode(new byte[]{}, 163);
    }

    public FloatCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatCountdownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Field initializers run right after super(), so defaultText already holds its initial
        // value here and keeps it when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatCountdownView);
        String text = typedArray.getString(R.styleable.FloatCountdownView_floatDefaultText);
        defaultText = text == null ? defaultText : text;
        // The TypedArray is recycled only after the attribute string has been read out of it.
        typedArray.recycle();
    }

    public String defaultText = StringDecoderB.decode(new byte[]{}, 207);
    public Disposable countdownDisposable;

    /**
     * Splits the seconds into whole minutes and leftover seconds, e.g. 125 gives minute 2 and
     * second 5, and passes both to the format pattern.
     */
    private final void setCountdownText(long remainSeconds) {
        String text;
        // Zero or negative ends the countdown: the tick subscription is stopped here, so no later
        // tick can overwrite the default text.
        if (remainSeconds <= 0L) {
            cancelCountdown();
            CustomViewPropertiesKt.setTextColorResource(this, R.color.white);
            text = defaultText;
        } else {
            long minute = remainSeconds / 60;
            long second = remainSeconds % 60;
            text = String.format(Locale.getDefault(), StringDecoderB.decode(new byte[]{}, 14), minute, second);
        }
        setText(text);
    }

    /**
     * 取消计时
     */
    public final void cancelCountdown() {
        Disposable disposable = countdownDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        countdownDisposable = null;
    }

    /**
     * Does nothing; FloatGoldView calls it with its index as the first argument.
     */
    public final void onDimensionsChanged(int h, int w) {

    }

    /**
     * 开始计时
     */
    public final void startCountdown(long remainSeconds) {
        // 超出上限时直接显示默认文字
        if (remainSeconds > 10 * 60) {
            // Anything above 600 seconds is routed through the zero case, e.g. 700 shows the
            // default text in white and starts no timer.
            setCountdownText(0L);
        } else {
            setCountdownText(remainSeconds);
            // Non-positive input has already shown the default text, so returning here skips the
            // red colour and the interval.
            if (remainSeconds <= 0L) {
                return;
            }
            // Red marks a running countdown. The interval emits 0, 1, 2 … one second apart, so
            // tick n shows remainSeconds - n - 1; from 3 the display goes 3, 2, 1, then 0, which
            // triggers the reset.
            CustomViewPropertiesKt.setTextColorResource(this, R.color.red);
            // 每秒刷新一次剩余时间
            countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> setCountdownText(remainSeconds - tick - 1));
        }
    }

    /**
     * 暴露默认文字显示接口，外部动态控制文字
     */
    public final void setDefaultText(String text) {
        // Only the field changes; the new text appears the next time the countdown ends or starts
        // out of range.
        defaultText = text;
    }

    public static final class Companion {}
}

/*
 * Attaches click handling to a View that drops repeated taps: each helper turns the view's clicks
 * into an RxJava stream and lets through only the first click in each 500 ms window. One variant
 * forwards to a View.OnClickListener and the other to a Kotlin function, both receiving the
 * clicked view.
 */
package app.permission;

import android.view.View;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClicksKt {
    public static final void setOnDebouncedClickListener(final View view, final View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, StringDecoderB.decode(new byte[]{}, 89));
        Intrinsics.checkNotNullParameter(onClickListener, StringDecoderA.decode(new byte[]{}, 219));
        // throttleFirst passes the first click and drops the rest for 500 ms: clicks at 0, 200 and
        // 600 ms fire at 0 and 600.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            public final void accept(Unit unit) {
                onClickListener.onClick(view);
            }
        });
    }

    public static final void setOnDebouncedClickAction(final View view, final Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(view, StringDecoderB.decode(new byte[]{}, 237));
        Intrinsics.checkNotNullParameter(action, StringDecoderB.decode(new byte[]{}, 196));
        // Same throttling as the listener variant, invoking the function with the view instead.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            public final void accept(Unit unit) {
                action.invoke(view);
            }
        });
    }
}

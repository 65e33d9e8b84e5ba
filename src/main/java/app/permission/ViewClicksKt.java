package app.permission;

import android.view.View;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClicksKt {
    public static final void setOnDebouncedClickListener(View view, final View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, StringDecoderB.decode(new byte[]{}, 89));
        Intrinsics.checkNotNullParameter(onClickListener, StringDecoderA.decode(new byte[]{}, 219));
        f.n.a.b.a.a(view).U(500, TimeUnit.MILLISECONDS).O(new Consumer<Unit>() {
            public final void accept(Unit unit) {
                onClickListener.onClick(view);
            }
        });
    }

    public static final void setOnDebouncedClickAction(View view, final Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter(view, StringDecoderB.decode(new byte[]{}, 237));
        Intrinsics.checkNotNullParameter(action, StringDecoderB.decode(new byte[]{}, 196));
        f.n.a.b.a.a(view).U(500, TimeUnit.MILLISECONDS).O(new Consumer<Unit>() {
            public final void accept(Unit unit) {
                action.invoke(view);
            }
        });
    }
}

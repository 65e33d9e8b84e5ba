/*
 * Error callback whose only effect is a non-null check on the Throwable; nothing is logged or
 * rethrown.
 */
package app.online.config;

import app.strings.StringDecoderA;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogFailureAction extends Lambda implements Function1 {
    public static final LogFailureAction INSTANCE = new LogFailureAction();

    public LogFailureAction() {
        super(1);
    }

    public final void invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, StringDecoderA.decode(new byte[]{}, 198));
    }

    @Override
    public Object invoke(Object error) {
        // Casts the untyped argument, so a non-Throwable argument fails here.
        invoke((Throwable) error);
        return Unit.INSTANCE;
    }
}

/*
 * Error callback that checks the Throwable is non-null and logs it at error level on
 * OnlineConfig's logger with a fixed message.
 */
package app.online.config;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogErrorAction extends Lambda implements Function1 {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public LogErrorAction() {
        super(1);
    }

    public final void invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, StringDecoderB.decode(new byte[]{36, 80}, 77));
        OnlineConfig.INSTANCE.getLogger().error(error, StringDecoderA.decode(new byte[]{}, 136));
    }

    @Override
    public Object invoke(Object error) {
        // Casts the untyped argument to Throwable and returns Unit.
        invoke((Throwable) error);
        return Unit.INSTANCE;
    }
}

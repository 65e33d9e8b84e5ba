/*
 * Zero-argument callback that writes one fixed warning to OnlineConfig's logger each time it runs;
 * invoke calls handle and returns Unit.
 */
package app.online.config;

import app.strings.StringDecoderB;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateStatusAction extends Lambda implements Function0 {
    public static final UpdateStatusAction INSTANCE = new UpdateStatusAction();

    public UpdateStatusAction() {
        super(0);
    }

    public final void handle() {
        OnlineConfig.INSTANCE.getLogger().warn(StringDecoderB.decode(new byte[]{}, 228));
    }

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }
}

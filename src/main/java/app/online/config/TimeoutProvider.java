package app.online.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The config request's connect and read timeout, in ms. */
public final class TimeoutProvider extends Lambda<Long> implements Function0<Long> {
    public static final TimeoutProvider INSTANCE = new TimeoutProvider();

    public TimeoutProvider() {
        super(0);
    }

    @Override
    public Long invoke() {
        return 10_000L;
    }
}

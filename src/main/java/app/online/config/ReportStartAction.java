package app.online.config;

import app.online.sdk.proxy.EventSender;
import app.strings.StringDecoderA;

public final class ReportStartAction<T> implements i.a.a.e.d_2<i.a.a.c.c> {
    public static final ReportStartAction INSTANCE = new ReportStartAction<>();

    @Override
    public final void c(i.a.a.c.c disposable) {
        EventSender.INSTANCE.track(StringDecoderA.decode(new byte[]{}, 166));
    }
}

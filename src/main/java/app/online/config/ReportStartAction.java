/*
 * RxJava subscribe callback that sends one fixed event each time a subscription starts; the
 * Disposable itself is ignored.
 */
package app.online.config;

import app.core.events.EventSender;
import app.strings.StringDecoderA;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ReportStartAction<T> implements Consumer<Disposable> {
    public static final ReportStartAction INSTANCE = new ReportStartAction<>();

    @Override
    public final void accept(Disposable disposable) {
        EventSender.send(StringDecoderA.decode(new byte[]{}, 166));
    }
}

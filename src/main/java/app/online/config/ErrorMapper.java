/*
 * Counts the errors of one retried fetch. The first two errors each wait one second and then
 * resubscribe; the third ends the stream, so the request runs at most three times.
 */
package app.online.config;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** retryWhen of the config fetch: retries after RETRY_DELAY_MS, at most MAX_RETRIES times, then lets the error through. */
public final class ErrorMapper implements Function<Observable<Throwable>, ObservableSource<?>> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();
    public static final int MAX_RETRIES = 2;
    public static final long RETRY_DELAY_MS = 1000L;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // A new counter is made on each apply call, so every retrying subscription starts from
        // zero.
        AtomicInteger tries = new AtomicInteger();
        return errors.flatMap(error -> tries.incrementAndGet() > MAX_RETRIES
                ? Observable.error(error)
                : Observable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS));
    }
}

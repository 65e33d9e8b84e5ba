/*
 * Adapts a failure result to a boolean callback.
 */
package app.share.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.ads.core.callback.ResultCallback;

/** Ends a share with false when its dialog fails. */
public final class ShareLinkResultObserver<T> implements ResultCallback<T> {
    private final Function1<? super Boolean, Unit> callback;

    public ShareLinkResultObserver(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(T failure) {
        // The failure value is ignored; each call invokes the callback with false once.
        callback.invoke(Boolean.FALSE);
    }
}

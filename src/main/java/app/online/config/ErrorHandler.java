/*
 * Error callback for a failed config fetch. It posts the current time to OnlineConfig's
 * update-time LiveData, sends the fetch-failed event with the error as its parameters, and logs
 * the error with the shared fetch-error message.
 */
package app.online.config;

import app.common.base.res.text.ShareStrings;
import app.core.events.EventSender;
import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
        super(1);
    }

    public final void invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, StringDecoderB.decode(new byte[]{}, 82));
        OnlineConfig instance = OnlineConfig.INSTANCE;
        // postValue can be called from any thread; observers receive the value later on the main
        // thread.
        OnlineConfig.access$getUpdateTimeLiveData(instance).postValue(Long.valueOf(System.currentTimeMillis()));
        ShareStrings shareStrings = ShareStrings.INSTANCE;
        EventSender.send(shareStrings.getFetchFailedEvent(), EventParams.ofError(error));
        instance.getLogger().error(error, shareStrings.getFetchErrorMessage());
    }

    @Override
    public Object invoke(Object error) {
        // Bridges the untyped call; a non-Throwable argument fails this cast.
        invoke((Throwable) error);
        return Unit.INSTANCE;
    }
}

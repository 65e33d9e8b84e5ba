/*
 * Runs when the cache lookup in OnlineConfig.update(false) completes without an entry, so a device
 * with no cached config starts a network fetch.
 */
package app.online.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** update(false) found no cached config: fetch it. */
public final class UpdateSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UpdateSuccessAction INSTANCE = new UpdateSuccessAction();

    public UpdateSuccessAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        OnlineConfig.access$launchFetch(OnlineConfig.INSTANCE);
        return Unit.INSTANCE;
    }
}

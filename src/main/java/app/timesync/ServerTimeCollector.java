package app.timesync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Keeps the fetched server time (0 when the fetch failed) and stamps the check time. */
public final class ServerTimeCollector implements FlowCollector<Long> {
    @Override
    public Object emit(Long serverTime, Continuation<? super Unit> continuation) {
        TimeSyncManager.access$getCachedServerTime(TimeSyncManager.INSTANCE).set(serverTime);
        TimeSyncManager.access$setLastCheckTime(TimeSyncManager.INSTANCE, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}

/*
 * Starts OlCfgUpdateWorkRunner on the IO dispatcher for each attached completer and returns
 * immediately, so the worker's future depends on that coroutine.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class OlCfgUpdateWorkResolver<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public static final OlCfgUpdateWorkResolver<Object> INSTANCE = new OlCfgUpdateWorkResolver<>();

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OlCfgUpdateWorkRunner(completer, null));
        // The tag returned here serves only as the future's debug label in
        // CallbackToFutureAdapter.
        return OlCfgUpdateWork.companion.getTag();
    }
}

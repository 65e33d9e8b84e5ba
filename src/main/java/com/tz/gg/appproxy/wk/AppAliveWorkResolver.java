/*
 * Bridges the worker's completer into a coroutine: attachCompleter launches AppAliveWorkRunner on
 * the IO dispatcher and returns at once.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppAliveWorkResolver<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public static final AppAliveWorkResolver<Object> INSTANCE = new AppAliveWorkResolver<>();

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // GlobalScope has no parent job, so nothing in the shown code cancels this coroutine when
        // the worker's future is cancelled.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppAliveWorkRunner(completer, null));
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return AppAliveWork.companion.getTag();
    }
}

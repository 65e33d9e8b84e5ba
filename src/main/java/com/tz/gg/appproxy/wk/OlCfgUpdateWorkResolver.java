package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class OlCfgUpdateWorkResolver<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public static final OlCfgUpdateWorkResolver<Object> INSTANCE = new OlCfgUpdateWorkResolver<>();

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        BuildersKt.d(GlobalScope.INSTANCE, Dispatchers.b(), null, new OlCfgUpdateWorkRunner(completer, null), 2, null);
        return OlCfgUpdateWork.companion.getTag();
    }
}

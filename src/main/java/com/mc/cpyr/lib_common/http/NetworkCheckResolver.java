/*
 * Supplies the future result for NetworkUpdate. attachCompleter launches ResolverCoroutine on the
 * IO dispatcher in GlobalScope and returns at once. The completer goes with it, so the coroutine
 * can set the Result later. The returned object serves only as the future's debug label.
 */
package com.mc.cpyr.lib_common.http;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.strings.StringDecoderB;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class NetworkCheckResolver<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    /**
     * Holds no state, so a single shared instance serves every worker run.
     */
    public static final NetworkCheckResolver INSTANCE = new NetworkCheckResolver<>();

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResolverCoroutine(completer, null));
        return StringDecoderB.decode(new byte[]{}, 222);
    }
}

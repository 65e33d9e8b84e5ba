/*
 * A WorkManager worker that does its work through a future. The future is completed by
 * ResolverCoroutine, which NetworkCheckResolver starts off the calling thread. The companion
 * provides the tagged DebugLogger writer that the coroutine uses to report each connectivity
 * result.
 */
package com.mc.cpyr.lib_common.http;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import app.strings.StringDecoderB;
import app.core.log.DebugLogger;

public final class NetworkUpdate extends ListenableWorker {
    public static final Companion COMPANION = new Companion();

    static {
        StringDecoderB.decode(new byte[]{}, 231);
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // getFuture calls the resolver's attachCompleter right away. The future finishes only when
        // the coroutine sets a Result.
        return CallbackToFutureAdapter.getFuture(NetworkCheckResolver.INSTANCE);
    }

    public NetworkUpdate(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public static final class Companion {
        public Companion() {}

        public static final DebugLogger.LogWriter getUpdater(Companion companion) {
            return companion.buildUpdater();
        }

        /**
         * Each call asks DebugLogger.forTag for a writer under the same tag.
         */
        public final DebugLogger.LogWriter buildUpdater() {
            DebugLogger.LogWriter logger = DebugLogger.forTag(StringDecoderB.decode(new byte[]{}, 254));
            return logger;
        }
    }
}

/*
 * A WorkManager worker whose startWork passes AppAliveWorkResolver.INSTANCE to
 * CallbackToFutureAdapter, so the returned future completes only when the coroutine launched by
 * that resolver sets the completer. The tag and work name are read from ShareStrings once, when
 * the class loads. They are exposed both statically and through the shared companion, which the
 * runner uses for its log writer and as its record key.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.log.DebugLogger;
import lib.base.common.res.strings.ShareStrings;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppAliveWork extends ListenableWorker {
    public static final String tag = ShareStrings.INSTANCE.getTag();
    public static final String workName = ShareStrings.INSTANCE.getWorkName();
    public static final Companion companion = new Companion(null);

    public AppAliveWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // Nothing runs on the calling thread; the future stays pending until AppAliveWorkRunner
        // calls set on the completer.
        return CallbackToFutureAdapter.getFuture(AppAliveWorkResolver.INSTANCE);
    }

    public static final String getTag() {
        return tag;
    }

    public static final String getWorkName() {
        return workName;
    }

    public static final class Companion {
        public final String getName() {
            return getWorkName();
        }

        /**
         * Each call asks DebugLogger for a writer keyed by the tag rather than caching one.
         */
        public final DebugLogger.LogWriter createLogWriter() {
            return DebugLogger.getLogWriter(getTag());
        }

        public final String getTag() {
            return AppAliveWork.getTag();
        }

        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Defines the worker whose startWork hands all of its work to the shared SdkMMCWorkStarter
 * resolver, which launches SdkMMCWorkJob to refresh the SDK and schedule the next run. This class
 * supplies the worker entry point and the Companion log writer that job uses.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.log.DebugLogger;

public final class SdkMMCWork extends ListenableWorker {

    public static final Companion companion = new Companion(null);

    // The decoded values are not kept.
    static {
        f.d.d.a.a.a.a(new byte[]{}, 38);
        f.d.d.a.a.a.a(new byte[]{}, 206);
    }

    public SdkMMCWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // The same stateless resolver instance serves every run; each call gets its own completer.
        return CallbackToFutureAdapter.getFuture(SdkMMCWorkStarter.INSTANCE);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final DebugLogger.LogWriter getLogWriter(Companion companion) {
            return companion.createLogWriter();
        }

        public final DebugLogger.LogWriter createLogWriter() {
            return DebugLogger.forTag(f.d.d.a.a.b.a(new byte[]{}, 201));
        }
    }
}

/*
 * A WorkManager worker for the online config refresh. startWork passes
 * OlCfgUpdateWorkResolver.INSTANCE to CallbackToFutureAdapter, and the runner launched by that
 * resolver completes the future. The class also holds the thresholds the runner compares against:
 * a 60-minute minimum interval and a 4-hour maximum, both in milliseconds. Unlike AppAliveWork,
 * the companion's log writer is keyed by workName rather than tag.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.log.DebugLogger;
import lib.base.common.res.strings.ShareStrings;
import com.google.common.util.concurrent.ListenableFuture;
import app.strings.StringDecoderB;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OlCfgUpdateWork extends ListenableWorker {
    public static final String tag = ShareStrings.INSTANCE.getCfgWorkTag();
    /**
     * workName is built from tag, so tag must be initialized first, as the declaration order
     * ensures.
     */
    public static final String workName = StringDecoderB.decode(new byte[]{}, 212) + tag;
    /**
     * 3,600,000 ms; the runner skips a refresh below this only for a status other than the special
     * one, and only when a config is present.
     */
    public static final long minInterval = TimeUnit.MINUTES.toMillis(60L);
    /**
     * 14,400,000 ms; the window used when the stored response status matches the special string.
     */
    public static final long maxInterval = TimeUnit.HOURS.toMillis(4L);
    public static final Companion companion = new Companion(null);

    public static final long getMaxInterval() {
        return maxInterval;
    }

    public static final long getMinInterval() {
        return minInterval;
    }

    public static final String getWorkName() {
        return workName;
    }

    public static final String getTag() {
        return tag;
    }

    public OlCfgUpdateWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(OlCfgUpdateWorkResolver.INSTANCE);
    }

    public static final class Companion {
        public final DebugLogger.LogWriter createLogWriter() {
            return DebugLogger.getLogWriter(getWorkName());
        }

        public final String getTag() {
            return OlCfgUpdateWork.getTag();
        }

        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Runs as a watchdog worker. startWork hands WorkManager a future, then launches a GlobalScope
 * coroutine that checks SdkManager's token, the online config and the user info, and asks SdkTimer
 * to schedule each refresh that is missing. The coroutine then resolves the future as success,
 * prunes finished WorkManager records and calls scheduleDog(15) to set up the next run. The chain
 * therefore continues only as long as each run reaches its end. Log lines go through a writer the
 * Companion builds from uniqueName.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.WorkManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import app.core.log.DebugLogger;
import lib.base.text.Tags;
import lib.sdk.SdkManager;
import app.online.config.OnlineConfig;
import lib.sdk.schedule.SdkTimer;

public final class SdkConfigDogWork extends ListenableWorker {

    public static final String tag = Tags.getDogTag();

    /**
     * Built from tag, so tag must be initialised first; static fields initialise in text order,
     * and if this line came before tag it would append the text null.
     */
    public static final String uniqueName = f.d.d.a.a.b.a(new byte[]{}, 214) + tag;

    public static final String getUniqueName() {
        return uniqueName;
    }

    public static final String getTag() {
        return tag;
    }

    /**
     * Created after tag and uniqueName, so its getTag and log writer see both already set.
     */
    public static final Companion companion = new Companion(null);

    public SdkConfigDogWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // The resolver runs once, when the future is created; the launched coroutine, not this
        // method, decides the result by calling completer.set.
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Override
            public final Object attachCompleter(CallbackToFutureAdapter.Completer<Result> completer) {
                // A one-shot coroutine body with no suspension point, so a single invokeSuspend
                // call does all the work.
                @DebugMetadata(c = "", f = "SdkConfigDogWork.kt", l = {}, m = "invokeSuspend")
                final class DogWorkJob extends SuspendLambda implements Function2<Object, Object, Object> {

                    public int label;

                    public DogWorkJob(CallbackToFutureAdapter.Completer completer, Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation) new DogWorkJob(null, completion);
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((DogWorkJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        // Only state 0 is valid because nothing here suspends; a second resume of
                        // the same instance throws.
                        if (label != 0) {
                            throw new IllegalStateException(f.d.d.a.a.a.a(new byte[]{}, 78));
                        }
                        ResultKt.throwOnFailure(result);
                        SdkManager manager = SdkManager.INSTANCE;
                        // When the SDK is disabled all three checks are skipped, but the run still
                        // succeeds and still reschedules itself below.
                        if (manager.isEnabled()) {
                            if (manager.getToken() == null) {
                                Companion.getLogWriter(companion).warn(SdkConfigDogWork.companion.getTag() + f.d.d.a.a.a.a(new byte[]{}, 5));
                                // A missing token requests a config update with delay 0; with a
                                // token present only a debug line is written.
                                SdkTimer.INSTANCE.scheduleConfigUpdate(0L);
                            } else {
                                Companion.getLogWriter(companion).debug(SdkConfigDogWork.companion.getTag() + f.d.d.a.a.a.a(new byte[]{}, 222));
                            }
                            // The three checks are independent: with no token, no config and no
                            // user info, one run queues all three jobs, at delays 0, 3 and 1.
                            if (OnlineConfig.INSTANCE.getConfigOrDefault() == null) {
                                SdkTimer.INSTANCE.scheduleOnlineConfig(3L);
                                Companion.getLogWriter(companion).debug(f.d.d.a.a.a.a(new byte[]{}, 164));
                            }
                            if (manager.getUserInfo() == null) {
                                SdkTimer.INSTANCE.scheduleMmc(1L);
                                Companion.getLogWriter(companion).debug(f.d.d.a.a.a.a(new byte[]{}, 63));
                            }
                        }
                        // The result is set before pruning and rescheduling, so WorkManager has
                        // already seen success if either later call throws.
                        completer.set(Result.success());
                        // pruneWork deletes records of finished work from WorkManager's database,
                        // so repeated runs of this self-rescheduling worker do not pile up
                        // entries.
                        WorkManager.getInstance(getApplicationContext()).pruneWork();
                        SdkTimer.INSTANCE.scheduleDog(15L);
                        return Unit.INSTANCE;
                    }
                }
                // Nothing here cancels the job when the worker is stopped; the returned Job only
                // serves as the future's debug label.
                return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DogWorkJob(null, null));
            }
        });
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call builds a fresh writer through DebugLogger.forTag; nothing is cached.
         */
        public static final DebugLogger.LogWriter getLogWriter(Companion companion) {
            return companion.createLogWriter();
        }

        public final DebugLogger.LogWriter createLogWriter() {
            return DebugLogger.forTag(SdkConfigDogWork.getUniqueName());
        }

        public final String getTag() {
            return SdkConfigDogWork.getTag();
        }
    }
}

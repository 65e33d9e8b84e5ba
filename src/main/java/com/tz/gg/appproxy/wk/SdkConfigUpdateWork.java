/*
 * Runs a config-update worker. startWork first, synchronously, stores an update marker and resets
 * SdkManager if it is enabled. It then launches a GlobalScope coroutine that waits, polls the
 * network through checkNetwork, resolves the future as success and schedules the next config
 * update through SdkTimer. The coroutine is a state machine whose label, scope, networkState and
 * retries fields carry its locals across the two delay points. The delay for the next run depends
 * on the last network state seen and on whether SdkManager has a token.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.GlobalScope;

import app.core.log.DebugLogger;
import lib.base.text.Tags;
import lib.sdk.NetworkState;
import lib.sdk.SdkManager;
import lib.sdk.schedule.SdkTimer;

public final class SdkConfigUpdateWork extends ListenableWorker {

    public static final String tag = Tags.getUpdateTag();

    /**
     * Reads tag, which must already be set; static fields initialise in text order.
     */
    public static final String uniqueName = f.d.d.a.a.a.a(new byte[]{}, 233) + tag;

    public static final String getUniqueName() {
        return uniqueName;
    }

    public static final String getTag() {
        return tag;
    }

    public static final Companion companion = new Companion(null);

    public SdkConfigUpdateWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Static bridge so the inner job class can reach the instance method on the enclosing worker.
     */
    public static final int checkNetworkOf(SdkConfigUpdateWork work) {
        return work.checkNetwork();
    }

    /**
     * Returns 1 when connected, 0 when not connected but on Wi-Fi, and -1 otherwise; connected is
     * tested first, so a connected Wi-Fi link gives 1, never 0.
     */
    public final int checkNetwork() {
        NetworkState state = SdkManager.INSTANCE.getNetworkState();
        if (state.isConnected()) {
            return 1;
        }
        if (state.isWifi()) {
            return 0;
        }
        return -1;
    }

    @Override
    public void onStopped() {
        // Only delegates; the polling loop notices a stop itself by calling isStopped.
        super.onStopped();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Override
            public final Object attachCompleter(CallbackToFutureAdapter.Completer<Result> completer) {
                // Runs on the thread that creates the future, before the coroutine starts, so the
                // reset takes place before the network wait begins.
                SdkManager sdkManager = SdkManager.INSTANCE;
                if (sdkManager.isEnabled()) {
                    sdkManager.getStorage().setValue(Tags.getUpdateMessageTag());
                    sdkManager.reset();
                }
                @DebugMetadata(c = "com.tz.gg.appproxy.wk.SdkConfigUpdateWork$startWork$1$1", f = "SdkConfigUpdateWork.kt", l = {38,
                        45}, m = "invokeSuspend")
                final class UpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

                    // Holds the CoroutineScope passed to create; it is restored after every resume
                    // for the isActive check.
                    public Object scope;

                    // Saved across suspensions; -1 means no usable network has been seen yet.
                    public int networkState;

                    // Polls left; saved before each 1 s delay and restored on resume.
                    public int retries;

                    // 0 before the first delay, 1 after the 10 s delay, 2 after any 1 s poll
                    // delay; any other value throws below.
                    public int label;

                    public UpdateJob(CallbackToFutureAdapter.Completer completer, Continuation completion) {
                        super(2, completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        UpdateJob job = new UpdateJob(null, completion);
                        job.scope = value;
                        return (Continuation) job;
                    }

                    @Override
                    public final Object invoke(Object value, Object completion) {
                        return ((UpdateJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object value) {
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int networkState;
                        int retries;
                        CoroutineScope scope;
                        // Waits 10 s, then polls the network state once a second, at most ten times.
                        done:
                        {
                            resume:
                            {
                                // Each case restores locals from the fields and rethrows a failed
                                // resume result through throwOnFailure before going on.
                                switch (label) {
                                    case 0:
                                        ResultKt.throwOnFailure(value);
                                        scope = (CoroutineScope) this.scope;
                                        this.scope = scope;
                                        this.label = 1;
                                        if (DelayKt.delay(10000L, this) == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    // Resumed after the 10 s wait; falls through to the poll setup
                                    // that sets the counter to 10.
                                    case 1:
                                        scope = (CoroutineScope) this.scope;
                                        ResultKt.throwOnFailure(value);
                                        break;
                                    case 2:
                                        retries = this.retries;
                                        networkState = this.networkState;
                                        scope = (CoroutineScope) this.scope;
                                        ResultKt.throwOnFailure(value);
                                        // Jumps straight into the polling loop with the counter
                                        // restored, skipping the reset to 10.
                                        break resume;
                                    default:
                                        throw new IllegalStateException(f.d.d.a.a.b.a(new byte[]{}, 144));
                                }
                                retries = 10;
                                networkState = -1;
                                if (retries <= 0) {
                                    break done;
                                }
                                this.scope = scope;
                                this.networkState = networkState;
                                this.retries = retries;
                                this.label = 2;
                                if (DelayKt.delay(1000L, this) == suspended) {
                                    return suspended;
                                }
                            }
                            // Leaves early, with networkState still -1, if the scope is cancelled
                            // or WorkManager has stopped the worker.
                            while (CoroutineScopeKt.isActive(scope) && !isStopped()) {
                                networkState = SdkConfigUpdateWork.checkNetworkOf(SdkConfigUpdateWork.this);
                                if (networkState == -1) {
                                    // With no network throughout, checks 1 to 9 take retries from
                                    // 10 down to 1, each followed by a 1 s delay, and check 10
                                    // takes it to 0 and exits: 10 s + 1 s + 9 × 1 s, so about 20 s
                                    // after start.
                                    if (--retries <= 0) {
                                        break;
                                    }
                                    this.scope = scope;
                                    this.networkState = networkState;
                                    this.retries = retries;
                                    this.label = 2;
                                    if (DelayKt.delay(1000L, this) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Logs the polls that remained, which is 0 after a full run of failures.
                        Companion.getLogWriter(companion).debug(f.d.d.a.a.a.a(new byte[]{}, 255) + retries);
                        // Success is reported whatever the network result; only the next schedule
                        // differs.
                        completer.set(Result.success());
                        // State 0 (Wi-Fi seen but not connected) waits 3600 before the next
                        // update.
                        if (networkState == 0) {
                            Companion.getLogWriter(companion).info(Tags.getRetryTag());
                            SdkTimer.INSTANCE.scheduleConfigUpdate(3600L);
                        } else {
                            // Every other state, including 1 and the -1 left after running out of
                            // retries or stopping, logs a warning; the next update comes after 15
                            // when there is no token yet, 1800 otherwise.
                            Companion.getLogWriter(companion).warn(Tags.getFailTag() + f.d.d.a.a.b.a(new byte[]{}, 206) + networkState + ")");
                            long delay = SdkManager.INSTANCE.getToken() == null ? 15L : 1800L;
                            SdkTimer.INSTANCE.scheduleConfigUpdate(delay);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Cancelling the future does not cancel this job; polling stops through the
                // isActive and isStopped checks.
                return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateJob(null, null));
            }
        });
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final DebugLogger.LogWriter getLogWriter(Companion companion) {
            // Builds a new writer tagged with uniqueName on every call.
            return companion.createLogWriter();
        }

        public final DebugLogger.LogWriter createLogWriter() {
            return DebugLogger.forTag(SdkConfigUpdateWork.getUniqueName());
        }

        public final String getTag() {
            return SdkConfigUpdateWork.getTag();
        }
    }
}

/*
 * Handles the RemoteConfig that a fetch produces. A valid config launches RetryCoroutine to record
 * the update time and is saved right away through access$saveConfig. A null or invalid config
 * instead posts the current time to the update-time LiveData and launches FallbackCoroutine. That
 * coroutine waits for the job held in saveJobRef and reads the stored response status. When the
 * status equals one fixed value, it saves the default config on the main dispatcher. Both fallback
 * branches end by sending an event.
 */
package app.online.config;

import app.core.events.EventSender;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FailureHandler extends Lambda implements Function1 {
    /**
     * Shared holder for a job to wait on; if it holds null, the fallback reads the status without
     * waiting.
     */
    public final Ref.ObjectRef saveJobRef;

    // Waits for the pending save job, then falls back to the default config when the stored version matches.
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "OnlineConfig.kt", l = {318, 320, 324}, m = "invokeSuspend")
    final class FallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
        // Resume point: 0 start, 1 after joining the job, 2 after reading the status, 3 after the
        // default config was applied.
        public int label;

        public FallbackCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, StringDecoderB.decode(new byte[]{}, 138));
            return (Continuation<Unit>) (Continuation) new FallbackCoroutine(completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((FallbackCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = this.label;
            String eventName;
            String eventValue;
            // The labeled block lets a resume in state 2 skip the join and the read and go
            // straight to comparing the status it received.
            loaded: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 41));
                            }
                            // Resumed after the main-dispatcher save suspended: send the same
                            // event as the non-suspending path of that branch, then finish.
                            ResultKt.throwOnFailure(result);
                            eventName = StringDecoderB.decode(new byte[]{}, 91);
                            eventValue = StringDecoderA.decode(new byte[]{}, 47);
                            EventSender.send(eventName, EventParams.of(eventValue));
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(result);
                        break loaded;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // The holder is read when the coroutine first runs, so it sees a job stored
                    // there after launch but before that point.
                    Job job = (Job) FailureHandler.this.saveJobRef.element;
                    if (job != null) {
                        // Joining first means any status write that job makes has finished before
                        // the read below.
                        this.label = 1;
                        if (job.join(this) == suspended) {
                            return suspended;
                        }
                    }
                }
                this.label = 2;
                // On a direct return, result holds the status string; if the read suspends, the
                // string comes back as the resume value in state 2.
                result = ConfigPersistence.INSTANCE.getRespStatus(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            String version = (String) result;
            OnlineConfig.INSTANCE.getLogger().debug(StringDecoderB.decode(new byte[]{}, 92) + version + ')');
            // Only an exact match with one fixed value leads to the default config; null or any
            // other version only sends an event.
            if (!Intrinsics.areEqual(version, StringDecoderA.decode(new byte[]{}, 219))) {
                eventName = StringDecoderB.decode(new byte[]{}, 123);
                eventValue = StringDecoderA.decode(new byte[]{}, 251);
            } else {
                this.label = 3;
                // label 3 is set first so that a suspended withContext resumes in the state 3
                // branch, which sends the event.
                if (BuildersKt.withContext(Dispatchers.getMain(), new ApplyCoroutine(null), this) == suspended) {
                    return suspended;
                }
                eventName = StringDecoderB.decode(new byte[]{}, 91);
                eventValue = StringDecoderA.decode(new byte[]{}, 47);
            }
            EventSender.send(eventName, EventParams.of(eventValue));
            return Unit.INSTANCE;
        }
    }

    public FailureHandler(Ref.ObjectRef saveJobRef) {
        super(1);
        this.saveJobRef = saveJobRef;
    }

    public final void handle(RemoteConfig remoteConfig) {
        // A null config and one that fails isValid take the same path.
        if (remoteConfig == null || !remoteConfig.isValid()) {
            OnlineConfig instance = OnlineConfig.INSTANCE;
            OnlineConfig.access$getUpdateTimeLiveData(instance).postValue(Long.valueOf(System.currentTimeMillis()));
            // launch returns at once, so handle does not wait for the fallback to finish.
            BuildersKt.launch(instance.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FallbackCoroutine(null));
            return;
        }
        OnlineConfig instance = OnlineConfig.INSTANCE;
        // launch does not wait for setUpdateTime, and the config is saved straight after.
        BuildersKt.launch(instance.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryCoroutine(null));
        OnlineConfig.access$saveConfig(instance, remoteConfig);
    }

    @Override
    public Object invoke(Object config) {
        // Bridges the untyped call; the argument may be null, and handle treats null as invalid.
        handle((RemoteConfig) config);
        return Unit.INSTANCE;
    }
}

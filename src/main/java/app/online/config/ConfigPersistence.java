/*
 * Stores the response time, response status and update time for the online config, and exposes
 * each read and write as a suspending call. The two timestamps go through the Rx preferences store
 * and are awaited as coroutines. The status is also kept in memory in an AtomicReference. Its
 * getter and setter hold one Mutex around their store access, and the setter writes both the
 * suspend store and PrefsStore before it releases the lock. On read, a non-empty cached status
 * takes precedence over the stored one.
 */
package app.online.config;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import lib.common.ConfigKeys;
import lib.core.prefs.PrefsStore;
import lib.storage.Storages;
import app.strings.StringDecoder;
import app.strings.TextDecoder;
import kotlinx.coroutines.rx3.RxAwaitKt;

public final class ConfigPersistence {

    public static final ConfigPersistence INSTANCE;

    /**
     * Each key name is read from ConfigKeys once, at class initialization, so it stays fixed for
     * the life of the process.
     */
    public static final String respAtKey = ConfigKeys.INSTANCE.getRespAtKey();

    public static final String respStatusKey = ConfigKeys.INSTANCE.getRespStatusKey();

    public static final String updateTimeKey = ConfigKeys.INSTANCE.getUpdateTimeKey();

    static {
        INSTANCE = new ConfigPersistence();
        // Mutex(false) creates the lock in the unlocked state.
        mutex = MutexKt.Mutex(false);
        cachedStatus = new AtomicReference<>();
        StringDecoder.decode(new byte[]{}, 43);
        TextDecoder.decode(new byte[]{}, 225);
    }

    /**
     * Suspends until the Rx read completes, then yields the Long under respAtKey, or 0 when
     * nothing is stored, because 0L is the default passed to getLong.
     */
    public final Object getRespAt(Continuation<? super Long> continuation) {
        return RxAwaitKt.await(Storages.INSTANCE.preferences().getLong(respAtKey, 0L), continuation);
    }

    /**
     * Guards `getRespStatus` and `setRespStatus`.
     */
    public static final Mutex mutex;

    /**
     * Holds the last status passed to setRespStatus. It is null until the first set, and
     * getRespStatus reads it without taking the mutex.
     */
    public static final AtomicReference<String> cachedStatus;

    /**
     * Returns the cached status if it is non-empty, otherwise whatever the suspend store holds
     * under respStatusKey. The mutex is held only around the store read. The method runs as a
     * resumable state machine: it returns COROUTINE_SUSPENDED whenever the lock or the read
     * suspends, and later re-enters through GetStatusContinuation.
     */
    public final Object getRespStatus(Continuation<? super String> continuation) {
        // Suspension state: label 1 after taking the lock, label 2 after reading the store
        final class GetStatusContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            /**
             * status and lock carry the method's locals across a suspension so that a resumed call
             * can restore them.
             */
            public Object status;
            public Object lock;

            public GetStatusContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks the next call as a resumption, so the entry check
                // reuses this object instead of wrapping it in a new one.
                label |= Integer.MIN_VALUE;
                return ConfigPersistence.this.getRespStatus(this);
            }
        }
        GetStatusContinuation state;
        resumed: {
            // A continuation of this type with the flag set is a resume: the flag is cleared and
            // the saved label picks the step. Anything else starts fresh at label 0.
            if (continuation instanceof GetStatusContinuation) {
                state = (GetStatusContinuation) continuation;
                if ((state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                    break resumed;
                }
            }
            state = new GetStatusContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Mutex lock;
        String old;
        read: {
            // Label 2 means the store read has finished. A failed read rethrows only after the
            // lock is released.
            if (state.label == 2) {
                lock = (Mutex) state.lock;
                old = (String) state.status;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    lock.unlock(null);
                    throw t;
                }
                break read;
            } else if (state.label == 1) {
                lock = (Mutex) state.lock;
                old = (String) state.status;
                ResultKt.throwOnFailure(result);
            } else if (state.label == 0) {
                ResultKt.throwOnFailure(result);
                // The cache is sampled before the lock is taken, so the value returned later is
                // the one seen on entry.
                old = cachedStatus.get();
                lock = mutex;
                state.status = old;
                state.lock = lock;
                state.label = 1;
                // If lock returns without suspending, execution continues straight into the read
                // within the same call.
                if (lock.lock(null, state) == suspended) {
                    return suspended;
                }
            } else {
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 41));
            }
            // Every exception between locking and unlocking releases the mutex before it
            // propagates, so a failed read never leaves the lock held.
            try {
                Storages.SuspendStore store = Storages.INSTANCE.suspendStore();
                state.status = old;
                state.lock = lock;
                state.label = 2;
                result = store.getString(respStatusKey, state);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable t) {
                lock.unlock(null);
                throw t;
            }
        }
        String curr;
        try {
            curr = (String) result;
        } catch (Throwable t) {
            lock.unlock(null);
            throw t;
        }
        lock.unlock(null);
        // Check isn't empty.
        if (old != null && old.length() != 0) {
            return old;
        }
        return curr;
    }

    public final Object setRespAt(long t, Continuation<? super Unit> continuation) {
        // A non-positive t means now: setRespAt(0) stores System.currentTimeMillis(), while
        // setRespAt(1500) stores 1500.
        Object result = RxAwaitKt.await(Storages.INSTANCE.preferences().putLong(respAtKey, t <= 0L ? System.currentTimeMillis() : t), continuation);
        // COROUTINE_SUSPENDED is passed through to the caller; otherwise the await result is
        // dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Holding the mutex, replaces the cached status, writes it to the suspend store and then to
     * PrefsStore, and unlocks on success or on any exception. It can suspend at the lock and at
     * the store write.
     */
    public final Object setRespStatus(String status, Continuation<? super Unit> continuation) {
        // Suspension state: label 1 after taking the lock, label 2 after writing the store
        final class SetStatusContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object status;
            public Object lock;

            public SetStatusContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                // On resume the status argument is null. The real value comes back from saved
                // state at label 1 or label 2.
                return ConfigPersistence.this.setRespStatus(null, this);
            }
        }
        SetStatusContinuation state;
        resumed: {
            if (continuation instanceof SetStatusContinuation) {
                state = (SetStatusContinuation) continuation;
                if ((state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                    break resumed;
                }
            }
            state = new SetStatusContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Mutex lock;
        String saved;
        write: {
            if (state.label == 2) {
                lock = (Mutex) state.lock;
                saved = (String) state.status;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    lock.unlock(null);
                    throw t;
                }
                break write;
            } else if (state.label == 1) {
                lock = (Mutex) state.lock;
                // The parameter is reassigned from saved state, which recovers the value replaced
                // by null on resume.
                status = (String) state.status;
                ResultKt.throwOnFailure(result);
            } else if (state.label == 0) {
                ResultKt.throwOnFailure(result);
                lock = mutex;
                state.status = status;
                state.lock = lock;
                state.label = 1;
                if (lock.lock(null, state) == suspended) {
                    return suspended;
                }
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 250));
            }
            try {
                // The new status is swapped in against the value just read, so the cache holds
                // status unless another writer changed it between the get and the set.
                cachedStatus.compareAndSet(cachedStatus.get(), status);
                Storages.SuspendStore store = Storages.INSTANCE.suspendStore();
                state.status = status;
                state.lock = lock;
                state.label = 2;
                if (store.putString(respStatusKey, status, state) == suspended) {
                    return suspended;
                }
                saved = status;
            } catch (Throwable t) {
                lock.unlock(null);
                throw t;
            }
        }
        try {
            // The synchronous PrefsStore write follows the suspend-store write while the lock is
            // still held, so both stores receive the same value in that order.
            PrefsStore.INSTANCE.putString(respStatusKey, saved);
        } catch (Throwable t) {
            lock.unlock(null);
            throw t;
        }
        lock.unlock(null);
        return Unit.INSTANCE;
    }

    public final Object getUpdateTime(Continuation<? super Long> continuation) {
        // Yields the stored update time, or 0 if none has been set.
        return RxAwaitKt.await(Storages.INSTANCE.preferences().getLong(updateTimeKey, 0L), continuation);
    }

    public final Object setUpdateTime(Continuation<? super Unit> continuation) {
        // Always stamps the current wall-clock time; unlike setRespAt, it takes no value from the
        // caller.
        Object result = RxAwaitKt.await(Storages.INSTANCE.preferences().putLong(updateTimeKey, System.currentTimeMillis()), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}

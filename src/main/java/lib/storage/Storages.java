/*
 * Wraps the PrefsStore singleton in two forms: Rx types whose work runs each time they are
 * subscribed, and Kotlin suspend signatures that finish without suspending.
 */
package lib.storage;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lib.core.prefs.PrefsStore;

/** Rx and suspend views of the PrefsStore. */
public final class Storages {
    public static final Storages INSTANCE = new Storages();
    private final Preferences preferences = new Preferences();
    private final SuspendStore suspendStore = new SuspendStore();

    public Preferences preferences() {
        return preferences;
    }

    public SuspendStore suspendStore() {
        return suspendStore;
    }

    public static final class Preferences {
        public Single<Long> getLong(String key, long defaultValue) {
            // fromCallable defers the read until subscription, so each subscriber reads the
            // current value and nothing is read without one.
            return Single.fromCallable(() -> PrefsStore.INSTANCE.getLong(key, defaultValue));
        }

        public Completable putLong(String key, long value) {
            return Completable.fromAction(() -> PrefsStore.INSTANCE.putLong(key, value));
        }
    }

    /** Suspend functions that return at once. */
    public static final class SuspendStore {
        /**
         * Returning the value itself, instead of the suspended marker, tells the Kotlin caller the
         * call completed at once; the continuation is never used. A missing key gets null as its
         * default.
         */
        public Object getString(String key, Continuation<? super String> continuation) {
            return PrefsStore.INSTANCE.getString(key, null);
        }

        public Object putString(String key, String value, Continuation<? super Unit> continuation) {
            PrefsStore.INSTANCE.putString(key, value);
            return Unit.INSTANCE;
        }
    }
}

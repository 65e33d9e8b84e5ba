/*
 * Asks the user for a set of runtime permissions from a host activity and reports back through an
 * Integer Consumer callback, with optional notice and prompt dialogs. The activity is held only
 * weakly, and each step that needs it simply returns without calling the callback once it is gone.
 * The permission list is supplied through setPermissions before requestPermissions runs.
 * requestPermissions reports the size of that list rather than the grant outcome.
 * checkAndShowDialog reports -1 when it decides to skip the notice, and resolveSource feeds it a
 * config string that is either fixed or derived from the SDK name.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import app.open.lib.data.prefs.SdkPrefs;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.ui.dialog.NoticeDialog;
import app.ui.dialog.PromptDialog;

import com.tbruyelle.rxpermissions3.RxPermissions;

import core.logging.LogFactory;
import core.storage.PreferenceStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.core.events.EventSender;
import app.online.sdk.proxy.SdkManager;

public final class PermissionRequester {
    /**
     * Weak so that a pending dialog or permission request does not keep a finished activity alive.
     */
    public final WeakReference<FragmentActivity> activityRef;
    public final LogFactory.LogWriter logger;
    /**
     * Starts empty, so requestPermissions treats everything as granted until setPermissions is
     * called.
     */
    public String[] permissions;

    static {
        StringDecoderA.decode(new byte[]{}, 107);
    }

    public static final class EmptyHolder {
    }

    /**
     * Returns the same string on every call, used when the SDK config already holds a non-empty
     * value.
     */
    public static final class FixedStringSource implements StringSource {
        public final String value;

        public FixedStringSource(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoderA.decode(new byte[]{}, 181));
            this.value = value;
        }

        public String call() {
            return this.value;
        }
    }

    /**
     * Lets callers fetch the config string through call() without knowing which source produced
     * it.
     */
    public interface StringSource extends Callable<String> {
    }

    private final FragmentActivity getActivity() {
        return this.activityRef.get();
    }

    public PermissionRequester(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoderA.decode(new byte[]{}, 253));
        LogFactory.LogWriter logWriter = LogFactory.create(StringDecoderB.decode(new byte[]{}, 84));
        Intrinsics.checkNotNullExpressionValue(logWriter, StringDecoderB.decode(new byte[]{}, 168));
        this.logger = logWriter;
        this.permissions = new String[0];
        this.activityRef = new WeakReference(activity);
    }

    /**
     * Static accessor used by the local handler classes in requestPermissions to read the current
     * list when the result arrives.
     */
    public static final String[] getPermissions(PermissionRequester requester) {
        return requester.permissions;
    }

    public final LogFactory.LogWriter getLogger() {
        return this.logger;
    }

    /**
     * A null or empty config value falls back to ConditionalSource, and any other value is wrapped
     * as-is.
     */
    public final StringSource resolveSource() {
        String value = SdkManager.Companion.getConfig().getValue();
        if (value == null || value.length() == 0) {
            return new ConditionalSource();
        }
        return new FixedStringSource(value);
    }

    /**
     * Replaces the whole array; later calls see the new list, including handlers whose request has
     * not yet completed.
     */
    public final void setPermissions(String[] permissions) {
        Intrinsics.checkNotNullParameter(permissions, StringDecoderB.decode(new byte[]{}, 46));
        this.permissions = permissions;
    }

    public final void requestAccess(Consumer<Integer> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoderB.decode(new byte[]{}, 122));
        this.logger.log(StringDecoderB.decode(new byte[]{}, 244));
        FragmentActivity activity = getActivity();
        // A collected activity means no wallpaper step and no callback.
        if (activity != null) {
            // The callback is wrapped rather than passed directly, so the next stage runs from
            // WallpaperStepCallback.
            WallPaperChecker.INSTANCE.showWallPaperIfNeeded(activity, new WallpaperStepCallback(callback));
        }
    }

    public final void checkAndShowDialog(Consumer<Integer> callback) {
        try {
            Intrinsics.checkNotNullParameter(callback, StringDecoderA.decode(new byte[]{}, 81));
            // A stored count above 1000 (for example 1001) skips the dialog entirely and reports
            // -1.
            if (SdkPrefs.getInstance().getCount() > 1000) {
                this.logger.log(StringDecoderA.decode(new byte[]{}, 112));
                callback.accept(Integer.valueOf(-1));
                return;
            }
            StringSource source = resolveSource();
            Intrinsics.checkNotNull(source);
            String configValue = source.call();
            this.logger.log(StringDecoderA.decode(new byte[]{}, 40) + configValue);
            // A config value matching this constant also short-circuits with -1 before any UI is
            // shown.
            if (Intrinsics.areEqual(configValue, StringDecoderA.decode(new byte[]{}, 93))) {
                callback.accept(Integer.valueOf(-1));
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // observeOn moves the dialog result to the main thread so NoticeResultHandler can
                // touch the UI and invoke the callback there.
                NoticeDialog.Companion.newInstance().showForResult(activity.getSupportFragmentManager(), StringDecoderB.decode(new byte[]{}, 166)).observeOn(AndroidSchedulers.mainThread()).subscribe(new NoticeResultHandler(this, callback));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void showDialog(Consumer<Integer> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoderA.decode(new byte[]{}, 216));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Same pattern as the notice dialog, with PromptResultHandler receiving the result on
            // the main thread.
            PromptDialog.Companion.newInstance().showForResult(activity.getSupportFragmentManager(), StringDecoderB.decode(new byte[]{}, 204)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PromptResultHandler(this, callback));
        }
    }

    public final void requestPermissions(Consumer<Integer> callback) {
        try {
            Intrinsics.checkNotNullParameter(callback, StringDecoderB.decode(new byte[]{}, 20));
            this.logger.log(StringDecoderB.decode(new byte[]{}, 81));
            // Stays 1 unless some permission is found missing, so an empty list counts as all
            // granted.
            int allGranted = 1;
            // The request is skipped only when the SDK is enabled and the stored flag is true;
            // either condition failing leads to the real check below.
            if (!SdkManager.Companion.isEnabled() || !PreferenceStore.Companion.getBoolean(StringDecoderB.decode(new byte[]{}, 178), false)) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    RxPermissions permissionChecker = new RxPermissions(activity);
                    String[] requested = this.permissions;
                    int index = 0;
                    // Stops at the first permission not yet granted; one miss is enough to trigger
                    // a request for the whole list.
                    while (index < requested.length) {
                        if (!permissionChecker.isGranted(requested[index])) {
                            allGranted = 0;
                            break;
                        }
                        index++;
                    }
                    if (allGranted != 0) {
                        // With three permissions all granted, the callback receives 3 and no
                        // request is made.
                        callback.accept(Integer.valueOf(this.permissions.length));
                        return;
                    }
                    EventSender.Companion.send(StringDecoderA.decode(new byte[]{}, 183));
                    // The full list is requested again, not only the missing ones, and a copy of
                    // the array is passed.
                    Observable<Boolean> request = permissionChecker.request(Arrays.copyOf(this.permissions, this.permissions.length));
                    Intrinsics.checkNotNullExpressionValue(request, StringDecoderA.decode(new byte[]{}, 244));
                    final class PermissionErrorHandler extends Lambda implements Function1 {
                        public PermissionErrorHandler() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object error) {
                            invoke((Throwable) error);
                            return Unit.INSTANCE;
                        }

                        /**
                         * On failure, sends an event, still reports the list size and stores a
                         * true boolean flag, so the caller cannot tell error from success by the
                         * value.
                         */
                        public final void invoke(Throwable error) {
                            try {
                                Intrinsics.checkNotNullParameter(error, StringDecoderB.decode(new byte[]{}, 158));
                                EventSender.Companion.send(StringDecoderA.decode(new byte[]{}, 72));
                                callback.accept(getPermissions(PermissionRequester.this).length);
                                PreferenceStore.Companion.putBoolean(StringDecoderB.decode(new byte[]{}, 153), true);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    }
                    final class PermissionResultHandler extends Lambda implements Function1 {
                        public PermissionResultHandler() {
                            super(1);
                        }

                        /**
                         * The granted value is ignored, and the callback gets the list length
                         * whether or not the user allowed the permissions.
                         */
                        public final void onResult(Boolean granted) {
                            try {
                                EventSender.Companion.send(StringDecoderB.decode(new byte[]{}, 84));
                                callback.accept(getPermissions(PermissionRequester.this).length);
                                PreferenceStore.Companion.putBoolean(StringDecoderA.decode(new byte[]{}, 227), true);
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        @Override
                        public Object invoke(Object granted) {
                            onResult((Boolean) granted);
                            return Unit.INSTANCE;
                        }
                    }
                    // The completion action does nothing, so the callback fires only from the
                    // error or result handlers.
                    SubscribersKt.subscribeBy(request, new PermissionErrorHandler(), () -> Unit.INSTANCE, new PermissionResultHandler());
                    return;
                }
                // Activity already gone: returns without notifying the callback.
                return;
            }
            // Gated path: the callback receives the list length without checking or requesting
            // anything.
            EventSender.Companion.send(StringDecoderB.decode(new byte[]{}, 10));
            callback.accept(Integer.valueOf(this.permissions.length));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so checked exceptions pass through unchanged, and
        // returning RuntimeException lets callers write throw rethrow(...) to end the flow.
        throw (T) thrown;
    }

    public static final class ConditionalSource implements StringSource {
        public String call() {
            // The prefix match is case-sensitive (ignoreCase false) and picks one of two constant
            // strings.
            return StringsKt.startsWith(SdkManager.Companion.getName(), StringDecoderA.decode(new byte[]{}, 17), false) ? StringDecoderA.decode(new byte[]{}, 125) : StringDecoderA.decode(new byte[]{}, 158);
        }
    }
}

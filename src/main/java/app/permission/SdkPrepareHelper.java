/*
 * Decides when the SDK start counts as done. prepareSdk stores a callback and tries an immediate
 * start. If that fails, it registers the shared share-target and config-time observers on the
 * activity and launches a timeout coroutine, and every one of these paths ends in initSdk. The
 * first success records the start time, delivers true to the stored callback, and clears and
 * cancels the static state.
 */
package app.permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.context.AppContext;
import app.common.android.util.device.state.ActivationChecker;
import app.sdk.share.data.repository.target.ShareTargetRepository;
import lib.ads.core.callback.ResultCallback;
import app.open.lib.data.prefs.SdkPrefs;
import app.open.lib.log.SdkLogger;
import app.online.sdk.proxy.SdkManager;
import app.online.config.OnlineConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * sdk 初始化时机控制
 */
public final class SdkPrepareHelper {

    public static final SdkPrepareHelper INSTANCE = new SdkPrepareHelper();

    /**
     * Timeout job from the latest prepareSdk call; a successful initSdk cancels and clears it.
     */
    public static Job initJob;

    /**
     * Only ever called with true, and only by the first successful initSdk after it was set.
     */
    public static ResultCallback<Boolean> pendingResult;

    static {
        f.d.d.a.a.b.a(new byte[]{}, 100);
    }

    public static final boolean startSdk(SdkPrepareHelper helper, String from, boolean forceInit) {
        return helper.initSdk(from, forceInit);
    }

    // forceInit 默认为 false
    public static boolean initSdkDefault(SdkPrepareHelper helper, String from, boolean forceInit, int mask, Object unused) {
        // Bit 2 in mask replaces forceInit with false; every caller here passes mask 2, so e.g.
        // (from, true, 2) still runs a non-forced start.
        return helper.initSdk(from, (mask & 2) != 0 ? false : forceInit);
    }

    /**
     * start sdk
     *
     * @param forceInit 强制初始化，跳过准备情况检查
     */
    public final boolean initSdk(String from, boolean forceInit) {
        SdkLogger.INSTANCE.log(f.d.d.a.a.b.a(new byte[]{}, 248),
                f.d.d.a.a.b.a(new byte[]{}, 133) + from + f.d.d.a.a.a.a(new byte[]{}, 169) + forceInit);
        // A failed readiness check returns before any state changes, so pendingResult and initJob
        // stay in place for a later observer or timeout call.
        if (!forceInit && !isInitReady()) {
            return false;
        }

        SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 2), f.d.d.a.a.a.a(new byte[]{}, 57));

        //初始化完成，更新时间
        SdkPrefs.getInstance().setLastInitTime(System.currentTimeMillis());

        if (pendingResult != null) {
            pendingResult.onResult(true);
        }
        // Cleared after delivery so the callback fires once; later successful calls, e.g. from
        // observers still attached, find null and only refresh the stored time.
        pendingResult = null;
        if (initJob != null) {
            initJob.cancel(null);
        }
        initJob = null;
        return true;
    }

    /**
     * On its first run (label 0) it reads the delay, sets label 1 and suspends. When resumed with
     * label 1 it forces a start that skips readiness, and any other label throws.
     */
    public static final class InitSdkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;

        public InitSdkCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new InitSdkCoroutine(completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((InitSdkCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = this.label;
            if (label == 0) {
                ResultKt.throwOnFailure(result);

                long initDelay = INSTANCE.getInitDelay();
                SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 176), f.d.d.a.a.b.a(new byte[]{}, 148) + initDelay);

                this.label = 1;
                if (DelayKt.delay(initDelay, this) == suspended) {
                    return suspended;
                }
            } else if (label != 1) {
                throw new IllegalStateException(f.d.d.a.a.b.a(new byte[]{}, 5));
            } else {
                ResultKt.throwOnFailure(result);
            }
            startSdk(INSTANCE, f.d.d.a.a.a.a(new byte[]{}, 196), true);
            return Unit.INSTANCE;
        }
    }

    public final boolean isInitReady() {
        if (ShareTargetRepository.getInstance().getLiveData().getValue() == null) {
            SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 55), f.d.d.a.a.b.a(new byte[]{}, 245));
            return false;
        }

        Long lastConfigUpTime = OnlineConfig.INSTANCE.getUpdateTimeLiveData().getValue();
        // Null means no update time yet; negative is rejected too, while 0 passes, e.g. -1 gives
        // not ready.
        if (lastConfigUpTime == null || lastConfigUpTime < 0) {
            SdkLogger.INSTANCE.log(f.d.d.a.a.a.a(new byte[]{}, 60),
                    f.d.d.a.a.b.a(new byte[]{}, 154) + lastConfigUpTime + f.d.d.a.a.a.a(new byte[]{}, 118));
            return false;
        }
        return true;
    }

    public final long getInitDelay() {
        Context context = AppContext.getContext();
        //非激活用户，不等待
        if (!ActivationChecker.INSTANCE.isActivated(context)) {
            return 0;
        }

        // E.g. a last duration of 800 ms gives a 10000 ms wait; 1000 ms or more gives 3000 ms.
        long initDuration = SdkPrefs.getInstance().getLastInitDuration(); //上次启动耗时
        //上次启动，初始化耗时较短，定时10s后，强制启动sdk
        return initDuration < 1000 ? 10000 : 3_000;
    }

    /**
     * 准备 sdk 初始化，完成后回调 resultCallback
     */
    public final void prepareSdk(FragmentActivity activity, ResultCallback<Boolean> resultCallback) {
        // Set before the immediate attempt so a start that is already ready delivers true to this
        // callback synchronously.
        pendingResult = resultCallback;

        //优先使用已完成的标录
        boolean hasInit = initSdkDefault(this, f.d.d.a.a.b.a(new byte[]{}, 100), false, 2, null);
        if (hasInit) {
            return;
        }

        //标录信息请求完成后，尝试启动sdk
        // The observers are shared: move them from an earlier page to this one.
        ShareTargetRepository.getInstance().getLiveData().removeObserver(StateObserver.INSTANCE);
        // Both are removed before either is re-added, because LiveData throws when one observer
        // instance is added under a second lifecycle owner, and these singletons may still be
        // bound to an earlier activity.
        OnlineConfig.INSTANCE.getUpdateTimeLiveData().removeObserver(LongObserver.INSTANCE);
        // Observing also replays the current value once the activity is started, so data that
        // arrived earlier still triggers a retry.
        ShareTargetRepository.getInstance().getLiveData().observe(activity, StateObserver.INSTANCE);

        //线上配置请求完成后，尝试启动sdk
        OnlineConfig.INSTANCE.getUpdateTimeLiveData().observe(activity, LongObserver.INSTANCE);

        //等待超时后强制启动sdk
        initJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitSdkCoroutine(null));

        f.d.d.a.a.a.a(new byte[]{}, 138);

        // Reached only when the immediate start failed; the early return skips this call.
        SdkManager.init();
    }
}

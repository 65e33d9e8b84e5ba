/*
 * A WorkManager worker that sends a sequence of sixteen step events and reschedules itself between
 * them. startWork returns a future whose completer goes to a coroutine launched on GlobalScope.
 * The coroutine reads the step index stored in PrefsStore and sends the matching step key, adding
 * params when AliveConfig supplies a provider. It then stores the run time, advances the index and
 * asks SdkTimer for the next run, timed as the gap between the two steps' intervals. Step keys and
 * intervals are paired by position, so both arrays must keep the same length.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Calendar;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import lib.base.common.res.strings.ShareStrings;
import lib.core.prefs.PrefsStore;
import app.debug.DebugFlags;
import app.core.log.DebugLogger;
import app.core.events.EventSender;
import lib.sdk.SdkManager;
import lib.proxy.panel.core.alive.AliveConfig;
import lib.sdk.schedule.SdkTimer;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

public final class AliveStWork extends ListenableWorker {

  public static final Companion Companion = new Companion(null);
  public static final String workName;
  public static final String logPrefix;
  /**
   * Indexed by the stored step index. Its length sets where the sequence stops.
   */
  public static final String[] stepKeys;
  /**
   * Values are in seconds and must rise with the index, because the delay to the next step is the
   * difference between neighbours. For example, going from index 2 to 3 gives 1800 − 600 = 1200 s.
   */
  public static final long[] intervals;
  /**
   * Names the preference that holds the current step index, which starts at 0.
   */
  public static final String prefKey;
  /**
   * Names the preference that holds the last send time in milliseconds.
   */
  public static final String lastKey;

  static {
    ShareStrings strings = ShareStrings.INSTANCE;
    workName = strings.workName();
    // The log tag joins a fixed prefix to the work name.
    logPrefix = StringDecoderB.decode(new byte[]{}, 30) + workName;
    prefKey = strings.stepIndexKey();
    lastKey = strings.lastRunKey();
    // The step times (s after the SDK's first start) are stand-in values.
    intervals = new long[]{60L, 300L, 600L, 1800L, 3600L, 7200L, 10800L, 14400L, 21600L, 28800L, 43200L, 86400L, 172800L, 259200L, 432000L, 604800L};
    stepKeys = new String[]{strings.stepKey0(), strings.stepKey1(), strings.stepKey2(), strings.stepKey3(),
        strings.stepKey4(), strings.stepKey5(), strings.stepKey6(), strings.stepKey7(), strings.stepKey8(),
        strings.stepKey9(), strings.stepKey10(), strings.stepKey11(), strings.stepKey12(), strings.stepKey13(),
        strings.stepKey14(), strings.stepKey15()};
  }

  public AliveStWork(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
    Intrinsics.checkNotNullParameter(context, StringDecoderB.decode(new byte[]{}, 222));
    Intrinsics.checkNotNullParameter(workerParams, StringDecoderA.decode(new byte[]{}, 36));
  }

  @Override
  public ListenableFuture<Result> startWork() {
    Companion.getLogger(Companion).info(workName + " " + ShareStrings.INSTANCE.startMessage());
    // The returned future completes only when the coroutine calls completer.set, and WorkManager
    // waits on it.
    ListenableFuture<Result> future = CallbackToFutureAdapter.getFuture(WorkResolver.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(future, StringDecoderA.decode(new byte[]{}, 169));
    return future;
  }

  public static final String[] access$getStepKeys$cp() {
    return stepKeys;
  }

  public static final long[] access$getIntervals$cp() {
    return intervals;
  }

  public static final String access$getPrefKey$cp() {
    return prefKey;
  }

  public static final String access$getLastKey$cp() {
    return lastKey;
  }

  public static final String access$getLogPrefix$cp() {
    return logPrefix;
  }

  public static final String access$getWorkName$cp() {
    return workName;
  }

  /**
   * Supplies optional extra event parameters. A null or empty map makes the event go out without
   * parameters.
   */
  public interface ExtraParamsProvider {
    Map<String, String> getParams();
  }

  public static final class Companion {
    public Companion() {
    }
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Builds a new logger on each call, tagged with logPrefix.
     */
    public static final DebugLogger.LogWriter getLogger(Companion companion) {
      return companion.createLogger();
    }

    public final DebugLogger.LogWriter createLogger() {
      DebugLogger.LogWriter logger = DebugLogger.forTag(AliveStWork.access$getLogPrefix$cp());
      Intrinsics.checkNotNullExpressionValue(logger, StringDecoderA.decode(new byte[]{}, 153));
      return logger;
    }
    public final String getWorkName() {
      return AliveStWork.access$getWorkName$cp();
    }
    public final String[] getStepKeys() {
      return AliveStWork.access$getStepKeys$cp();
    }
    public final long[] getIntervals() {
      return AliveStWork.access$getIntervals$cp();
    }
    public final String getPrefKey() {
      return AliveStWork.access$getPrefKey$cp();
    }
    public final String getLastKey() {
      return AliveStWork.access$getLastKey$cp();
    }
  }

  /**
   * Stateless singleton resolver. Each attachCompleter call launches one coroutine that owns the
   * completer.
   */
  public static final class WorkResolver<T> implements CallbackToFutureAdapter.Resolver<Result> {
    public static final WorkResolver INSTANCE;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<Result> completer) {
      Intrinsics.checkNotNullParameter(completer, StringDecoderB.decode(new byte[]{}, 229));
      BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartWorkCoroutine(completer, null));
      // CallbackToFutureAdapter uses this return value only as a debug label for the future.
      return AliveStWork.Companion.getWorkName();
    }
    static {
      INSTANCE = new WorkResolver();
    }

    @DebugMetadata(c = "", f = "AliveStWork.kt", l = {}, m = "invokeSuspend")
    public static final class StartWorkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      // The body never suspends, so label stays 0. A resume with any other label throws.
      public int label;
      public final CallbackToFutureAdapter.Completer<Result> completer;

      public StartWorkCoroutine(CallbackToFutureAdapter.Completer<Result> completer, Continuation continuation) {
        super(2, continuation);
        this.completer = completer;
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoderB.decode(new byte[]{}, 101));
        return (Continuation<Unit>) (Continuation) new StartWorkCoroutine(this.completer, completion);
      }

      @Override
      public final Object invoke(Object value, Object continuation) {
        return ((StartWorkCoroutine) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
          throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 173));
        } else {
          ResultKt.throwOnFailure(result);
          Companion companion = AliveStWork.Companion;
          long[] stepIntervals = companion.getIntervals();
          PrefsStore prefs = PrefsStore.INSTANCE;
          String indexKey = companion.getPrefKey();
          // On the first run nothing is stored yet, so the index defaults to 0.
          int index = prefs.getInt(indexKey, 0);
          prefs.getLong(companion.getLastKey(), 0L);
          // Only step 0 checks elapsed time. Later steps run whenever the timer fires.
          if (index == 0) {
            // The first step waits until its interval has passed since the stored timestamp.
            Long lastTime;
            try {
              // If the provider throws, 0 is used instead. The elapsed time then equals the whole
              // current epoch time, so the wait check passes.
              lastTime = SdkManager.instance.timestampProvider().get();
            } catch (Exception e) {
              lastTime = Boxing.boxLong(0L);
            }

            long wait = stepIntervals[0];
            long now = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(lastTime, StringDecoderA.decode(new byte[]{}, 102));
            // The result is in milliseconds. For example, a timestamp 20 s ago with a 60 s wait
            // gives 20000 − 60000 = −40000, so the step is deferred. Because of abs, a timestamp
            // in the future counts the same as one equally far in the past.
            long diff = Math.abs(now - lastTime.longValue()) - wait * 1000L;
            if (diff < 0L) {
              completer.set(Result.success());
              Companion.getLogger(companion).warn(StringDecoderA.decode(new byte[]{}, 141));
              // The work still reports success and the index stays 0. The retry comes after the
              // remaining time in whole seconds plus one, so 40000 ms gives 40 + 1 = 41 s.
              SdkTimer.instance.scheduleIn(Math.abs(diff) / 1000L + 1L);
              return Unit.INSTANCE;
            }
          }

          // getOrNull returns null for a stored index outside the array, and that case takes the
          // warning branch below.
          String stepKey = ArraysKt.getOrNull(companion.getStepKeys(), index);
          if (stepKey != null) {
            ExtraParamsProvider provider = AliveConfig.INSTANCE.getExtraParamsProvider();
            Map<String, String> params;
            if (provider != null) {
              params = provider.getParams();
            } else {
              params = null;
            }

            if (params == null || params.isEmpty()) {
              EventSender.instance.sendEvent(stepKey);
            } else {
              EventSender.instance.sendEvent(stepKey, params);
            }

            long time = System.currentTimeMillis();
            // The send time is stored in milliseconds after the event is sent.
            prefs.putLong(companion.getLastKey(), time);
            Companion.getLogger(companion).info(companion.getWorkName() + StringDecoderA.decode(new byte[]{}, 154) + index + StringDecoderA.decode(new byte[]{}, 136) + stepKey);
            // Success is reported before the next step is stored and scheduled.
            completer.set(Result.success());
            // Move on to the next step; nothing more is scheduled once the last step is reached.
            int next = index + 1;
            // The next index is clamped to the last one. At index 15, next is 16 and clamps back
            // to 15, which equals index, so nothing more is stored or scheduled.
            int nextIndex = next >= companion.getStepKeys().length ? ArraysKt.getLastIndex(companion.getStepKeys()) : next;
            if (nextIndex != index) {
              prefs.putInt(companion.getPrefKey(), nextIndex);
              // Seconds between neighbouring steps. For example, going from index 0 to 1 gives 300
              // − 60 = 240 s.
              long delay = stepIntervals[nextIndex] - stepIntervals[index];
              // When debug flag 1 is set, this prints the expected next run time, computed as the
              // send time plus the delay converted to milliseconds.
              if (DebugFlags.isEnabled(1)) {
                String prefix = ShareStrings.INSTANCE.nextRunMessage();
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, StringDecoderA.decode(new byte[]{}, 158));
                calendar.setTimeInMillis(time + 1000L * delay);
                Intrinsics.checkNotNullExpressionValue(calendar, StringDecoderA.decode(new byte[]{}, 226));
                String message = prefix + " " + SdkTimer.formatTime(calendar);
                DebugLogger.print(message);
              }

              SdkTimer.instance.scheduleIn(delay);
            }

            return Unit.INSTANCE;
          } else {
            // For an out-of-range index the work reports success without sending anything. The log
            // message includes the index, and no further run is scheduled from this branch.
            completer.set(Result.success());
            Companion.getLogger(companion).warn(StringDecoderB.decode(new byte[]{}, 49) + index + "]");
            return Unit.INSTANCE;
          }
        }
      }
    }
  }
}

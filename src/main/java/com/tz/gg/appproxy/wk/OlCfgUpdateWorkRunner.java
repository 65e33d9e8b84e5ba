/*
 * A coroutine state machine that decides whether to refresh the online config. If SdkManager is
 * not ready, it reports success and schedules the next check with no persistence reads. Otherwise
 * it suspends to read the last response time (label 1), then the response status (label 2),
 * computes the elapsed time, and calls OnlineConfig.update(false) unless the stored response is
 * recent enough. Every path that returns Unit sets the completer to success and calls
 * scheduleNext(7200L).
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import lib.base.common.res.strings.ShareStrings;
import lib.sdk.SdkManager;
import app.online.config.ConfigPersistence;
import app.online.config.OnlineConfig;
import lib.sdk.schedule.SdkTimer;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "",
   f = "OlCfgUpdateWork.kt",
   l = {44, 49},
   m = "invokeSuspend"
)
public final class OlCfgUpdateWorkRunner extends SuspendLambda implements Function2<Object, Object, Object> {
   // These fields hold the locals across the second suspension, so resuming at label 2 can restore
   // them.
   public long savedElapsed;
   public int savedUpdateFlag;
   // 0 = fresh start, 1 = resumed after getRespAt, 2 = resumed after getRespStatus.
   public int label;
   public final CallbackToFutureAdapter.Completer $completer;

   public OlCfgUpdateWorkRunner(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
      super(2, continuation);
      this.$completer = completer;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new OlCfgUpdateWorkRunner(this.$completer, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OlCfgUpdateWorkRunner) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int state = this.label;
      // Refresh is the default; only the two recent-enough branches below clear it.
      int shouldUpdate = 1;
      int updateFlag;
      long elapsed;
      resumed: {
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw new IllegalStateException(StringDecoderA.decode(new byte[]{}, 249));
               }
               updateFlag = this.savedUpdateFlag;
               elapsed = this.savedElapsed;
               ResultKt.throwOnFailure(result);
               // Jumps straight to the status checks, with result now holding the response status.
               break resumed;
            }
            // Label 1 falls through to 359 with result holding the response time.
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            OlCfgUpdateWork.companion.createLogWriter().write(ShareStrings.INSTANCE.getCfgCheckMessage());
            // Exits before touching ConfigPersistence; the early return still completes the future
            // and reschedules.
            if (!SdkManager.INSTANCE.isReady()) {
               this.$completer.set(ListenableWorker.Result.success());
               SdkTimer.scheduler.scheduleNext(7200L);
               return Unit.INSTANCE;
            }
            ConfigPersistence persistence = ConfigPersistence.INSTANCE;
            // The label is set before the call, so a suspended getRespAt resumes this object in
            // state 1.
            this.label = 1;
            result = persistence.getRespAt(this);
            // A non-suspending call returns the value directly, and execution continues below
            // without leaving the method.
            if (result == suspended) {
               return suspended;
            }
         }
         long respAt = ((Number) result).longValue();
         // abs keeps elapsed positive when the stored time is ahead of the clock; for example, a
         // response time 30 minutes ahead gives 1,800,000.
         elapsed = Math.abs(System.currentTimeMillis() - respAt);
         ConfigPersistence persistence = ConfigPersistence.INSTANCE;
         this.savedElapsed = elapsed;
         // Stored as 0 on every path, so updateFlag is 0 whether or not getRespStatus suspends.
         this.savedUpdateFlag = 0;
         this.label = 2;
         result = persistence.getRespStatus(this);
         if (result == suspended) {
            return suspended;
         }
         updateFlag = 0;
      }

      // Matching status: a refresh is skipped only within the 4-hour window; for example, 2 hours
      // elapsed = 7,200,000 < 14,400,000 skips it.
      if (Intrinsics.areEqual(result, StringDecoderA.decode(new byte[]{}, 31))) {
         if (elapsed < OlCfgUpdateWork.getMaxInterval()) {
            OlCfgUpdateWork.companion.createLogWriter()
                    .info(StringDecoderA.decode(new byte[]{}, 212) + elapsed
                    + StringDecoderA.decode(new byte[]{}, 81) + OlCfgUpdateWork.getMaxInterval() + ")");
            // updateFlag is always 0 here, so this clears the refresh.
            shouldUpdate = updateFlag;
         }
      } else if (OnlineConfig.INSTANCE.getConfigOrDefault() != null && elapsed < OlCfgUpdateWork.getMinInterval()) {
         // Any other status skips the refresh only if a config exists and elapsed is below 60
         // minutes; for example, 45 minutes = 2,700,000 skips it, while a null config always
         // refreshes.
         OlCfgUpdateWork.companion.createLogWriter()
                 .info(StringDecoderB.decode(new byte[]{}, 47) + ShareStrings.INSTANCE.getConfigKey()
                 + StringDecoderB.decode(new byte[]{}, 83) + elapsed
                 + StringDecoderB.decode(new byte[]{}, 105) + OlCfgUpdateWork.getMinInterval() + ")");
         shouldUpdate = 0;
      }

      if (shouldUpdate != 0) {
         OlCfgUpdateWork.companion.createLogWriter().info(ShareStrings.INSTANCE.getCfgUpdateMessage());
         // A plain call with no continuation, so it returns before success is set below.
         OnlineConfig.INSTANCE.update(false);
      }

      this.$completer.set(ListenableWorker.Result.success());
      SdkTimer.scheduler.scheduleNext(7200L);
      return Unit.INSTANCE;
   }
}

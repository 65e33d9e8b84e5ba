/*
 * Runs on an IO thread and never suspends. It reads the Record stored under the work name and
 * checks whether 01:00:01 of the day after the recorded time has passed. If it has, it sends an
 * event and increments the stored count; a missing record or a zero count sends a different event
 * and sets the count to 1. On reaching the end, it sets the completer to success and schedules an
 * alarm for 01:00:01 tomorrow through SdkTimer. RecordStore is the only state carried between
 * runs.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.core.log.DebugLogger;
import com.appbase.lib.common.store.record.Record;
import com.appbase.lib.common.store.record.RecordStore;
import app.core.events.EventSender;
import lib.sdk.schedule.SdkTimer;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "",
   f = "AppAliveWork.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AppAliveWorkRunner extends SuspendLambda implements Function2<Object, Object, Object> {
   // Coroutine state; the body has no suspension points, so 0 is the only valid value.
   public int label;
   public final CallbackToFutureAdapter.Completer $completer;

   public AppAliveWorkRunner(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
      super(2, continuation);
      this.$completer = completer;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh runner that shares the same completer, so each start has its own label.
      return (Continuation<Unit>) (Continuation) new AppAliveWorkRunner(this.$completer, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AppAliveWorkRunner) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Any nonzero label means a resume that this body cannot handle.
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoderB.decode(new byte[]{}, 197));
      }
      ResultKt.throwOnFailure(result);
      AppAliveWork.companion.createLogWriter().info(StringDecoderB.decode(new byte[]{}, 181));
      RecordStore recordStore = RecordStore.INSTANCE;
      Record record = recordStore.getRecord(AppAliveWork.companion.getName());
      Calendar now = Calendar.getInstance();
      // Example: recorded at 14:30 on day D gives nextDay = D+1 01:00:01; a run at D+1 09:00 is
      // after it, so a count of 3 becomes 4, while a run at D 23:00 only logs a warning.
      if (record != null && record.getCount() != 0) {
         Calendar recordTime = Calendar.getInstance();
         recordTime.setTimeInMillis(record.getTime());
         // 01:00:01 on the day after the recorded time
         Calendar nextDay = Calendar.getInstance();
         nextDay.setTimeInMillis(record.getTime());
         // Calendar.add rolls over month and year, so a record from the last day of a month still
         // lands on the first of the next.
         nextDay.add(Calendar.DATE, 1);
         nextDay.set(Calendar.HOUR_OF_DAY, 1);
         nextDay.set(Calendar.MINUTE, 0);
         nextDay.set(Calendar.SECOND, 1);
         nextDay.set(Calendar.MILLISECOND, 0);
         DebugLogger.LogWriter logWriter = AppAliveWork.companion.createLogWriter();
         String recordText = SdkTimer.formatDate(recordTime);
         String separator = StringDecoderA.decode(new byte[]{}, 192);
         String nextDayText = SdkTimer.formatDate(nextDay);
         String nowSeparator = StringDecoderA.decode(new byte[]{}, 9);
         logWriter.write(recordText + separator + nextDayText + nowSeparator + SdkTimer.formatDate(now));
         // Strict comparison: a run at exactly nextDay, or any earlier run, leaves the count
         // unchanged.
         if (now.after(nextDay)) {
            AppAliveWork.companion.createLogWriter()
                    .info(StringDecoderB.decode(new byte[]{}, 151)
                    + record.getCount() + StringDecoderA.decode(new byte[]{}, 7) + (record.getCount() + 1) + ")");
            EventSender.sender.send(StringDecoderB.decode(new byte[]{}, 126));
            recordStore.setCount(AppAliveWork.companion.getName(), record.getCount() + 1);
         } else {
            AppAliveWork.companion.createLogWriter()
                    .warn(StringDecoderB.decode(new byte[]{}, 175) + record.getCount() + ")");
         }
      } else {
         // Reached for a null record as well as a zero count; for null, the appended value prints
         // as "null".
         AppAliveWork.companion.createLogWriter()
                 .info(new StringBuilder()
                 .append(StringDecoderA.decode(new byte[]{}, 178)).append(record != null ? Boxing.boxInt(record.getCount()) : null).append(')').toString());
         EventSender.sender.send(StringDecoderB.decode(new byte[]{}, 82));
         // The count restarts at 1 even when a record with count 0 already exists.
         recordStore.setCount(AppAliveWork.companion.getName(), 1);
      }

      // The future is marked successful before the next alarm is computed and scheduled.
      this.$completer.set(ListenableWorker.Result.success());
      // Next run at 01:00:01 tomorrow
      Calendar nextRun = Calendar.getInstance();
      // This set call leaves the MILLISECOND field from getInstance untouched, so nextRun keeps
      // the current sub-second offset.
      nextRun.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1);
      nextRun.add(Calendar.DATE, 1);
      // Example: at 09:00:00, nextRun is tomorrow 01:00:01, giving 57,601,000 ms;
      // currentTimeMillis is read fresh, so it is slightly later than now.
      long delay = nextRun.getTimeInMillis() - System.currentTimeMillis();
      AppAliveWork.companion.createLogWriter()
              .info(StringDecoderB.decode(new byte[]{}, 154) + SdkTimer.formatDate(nextRun)
              + StringDecoderA.decode(new byte[]{}, 101) + SdkTimer.formatDuration(delay) + ")");
      // Integer division truncates to whole seconds; for example, 57,601,000 ms becomes 57601.
      SdkTimer.scheduler.scheduleAlarm(delay / 1000L);
      return Unit.INSTANCE;
   }
}

/*
 * Schedules background workers through WorkManager, one method per worker class, each as unique
 * work named after the class. Every call replaces any pending run of that worker, so repeated
 * calls push the run back instead of queuing more runs. The static helpers turn seconds into
 * milliseconds and format dates and durations. INSTANCE, instance and scheduler are one object.
 */
package lib.sdk.schedule;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.tz.gg.appproxy.wk.AliveStWork;
import com.tz.gg.appproxy.wk.AppAliveWork;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.core.context.AppContext;

/** Schedules the SDK's background works: each call (re)enqueues its worker as unique work after a delay in seconds. */
public final class SdkTimer {
    public static final SdkTimer INSTANCE = new SdkTimer();
    public static final SdkTimer instance = INSTANCE;
    public static final SdkTimer scheduler = INSTANCE;

    private SdkTimer() {
    }

    public void scheduleDog(long seconds) {
        enqueue(SdkConfigDogWork.class, seconds);
    }

    public void scheduleConfigUpdate(long seconds) {
        enqueue(SdkConfigUpdateWork.class, seconds);
    }

    public void scheduleOnlineConfig(long seconds) {
        enqueue(OlCfgUpdateWork.class, seconds);
    }

    public void scheduleNext(long seconds) {
        scheduleOnlineConfig(seconds);
    }

    public void scheduleMmc(long seconds) {
        enqueue(SdkMMCWork.class, seconds);
    }

    public void scheduleAlarm(long seconds) {
        enqueue(AppAliveWork.class, seconds);
    }

    public void scheduleIn(long seconds) {
        enqueue(AliveStWork.class, seconds);
    }

    /** Replaces the pending run of the worker (named by its class) by one after the delay. */
    public static void enqueue(Class<? extends ListenableWorker> worker, long delay, TimeUnit unit) {
        Context context = AppContext.getContext();
        // With REPLACE, a new request cancels the pending or running work of the same name. For
        // example, scheduleDog(30) followed ten seconds later by scheduleDog(60) leaves one run,
        // sixty seconds after the second call. A negative delay is treated as zero.
        WorkManager.getInstance(context).enqueueUniqueWork(worker.getName(), ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(worker).setInitialDelay(Math.max(0L, delay), unit)
                        .addTag(worker.getName()).build());
    }

    private static void enqueue(Class<? extends ListenableWorker> worker, long seconds) {
        enqueue(worker, seconds, TimeUnit.SECONDS);
    }

    /**
     * 5 seconds becomes 5000 milliseconds; a negative count gives a negative result.
     */
    public static long toMillis(int seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime());
    }

    public static String formatTime(Calendar calendar) {
        return formatDate(calendar);
    }

    /** A duration in milliseconds as h:mm:ss. */
    public static String formatDuration(long millis) {
        // Works on the absolute value and adds the sign back: -3,723,500 ms gives 3723 s, which is
        // "-1:02:03". Hours do not wrap, so 90,000,000 ms is "25:00:00", and -500 ms shows as
        // "-0:00:00".
        long seconds = Math.abs(millis) / 1000L;
        return String.format(Locale.US, "%s%d:%02d:%02d", millis < 0 ? "-" : "", seconds / 3600L,
                seconds / 60L % 60L, seconds % 60L);
    }
}

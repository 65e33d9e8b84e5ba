package app.scenes.lib.jobs.work;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.scenes.logging.Logger;

/** Schedules the app's works by number through WorkManager: each number names a registered worker. */
public final class WorkScheduler {
    public static final Companion INSTANCE = new Companion();
    private static final WorkScheduler SCHEDULER = new WorkScheduler();

    private final Map<Integer, Class<? extends ListenableWorker>> workers = new ConcurrentHashMap<>();

    private WorkScheduler() {
    }

    /** The unique-work name of a work number. */
    public static String workName(int work) {
        return "work_" + work;
    }

    public void register(int work, Class<? extends ListenableWorker> worker) {
        workers.put(work, worker);
    }

    /** Enqueues the work once (kept while one is pending); a number with no worker is only logged. */
    public void schedule(Context context, int work) {
        Class<? extends ListenableWorker> worker = workers.get(work);
        if (worker == null) {
            Logger.AppLogger.log("WorkScheduler", "no worker for work " + work);
            return;
        }
        WorkManager.getInstance(context).enqueueUniqueWork(workName(work), ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(worker).addTag(workName(work)).build());
    }

    public static final class Companion {
        public WorkScheduler getInstance() {
            return SCHEDULER;
        }
    }
}

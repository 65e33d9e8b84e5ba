/*
 * Tests the app's periodic background workers by running each worker directly and then reading the
 * follow-up work it enqueues from the WorkManager database. TestApp installs a WorkManager with
 * inline executors and an empty scheduler list before the app's own start-up, so enqueued work is
 * only stored and never run. Each test clears all work, runs one worker through run(), then
 * awaitDelay polls pending() until the worker has enqueued its next run and returns that work's
 * initial delay, which is what the assertions check. Singletons such as SdkManager, NetworkMonitor
 * and PrefsStore hold state between steps, so each test sets them before clearing and running.
 */
package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.appbase.lib.common.store.record.RecordStore;
import com.mc.cpyr.lib_common.http.NetworkUpdate;

import net.gandroidkzl.wdctscool.xuq.fil.WifiApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.network.NetworkMonitor;
import lib.base.common.res.strings.ShareStrings;
import lib.core.prefs.PrefsStore;
import lib.sdk.SdkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundWorksTest.TestApp.class)
public class BackgroundWorksTest {
    /** The app, with a synchronous WorkManager that runs nothing by itself: works stay enqueued. */
    public static class TestApp extends WifiApplication {
        @Override
        public void onCreate() {
            // Runnable::run as both executors runs every WorkManager task on the calling thread.
            Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
            WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(config.getTaskExecutor());
            // The true flag asks WorkManager for its in-memory test database, so each test app
            // starts with no stored work.
            WorkDatabase database = WorkDatabase.create(this, config.getTaskExecutor(), true);
            // The delegate makes WorkManagerImpl.getInstance return this instance, and the empty
            // scheduler lists mean nothing picks up enqueued work, so it stays in the database for
            // pending() to read.
            WorkManagerImpl.setDelegate(new WorkManagerImpl(this, config, tasks, database, Collections.emptyList(),
                    new Processor(this, config, tasks, database, Collections.emptyList())));
            // This must come after setDelegate: the start-up scheduling that
            // theStartSchedulesTheBackgroundWorks checks has to land in the replaced instance.
            super.onCreate();
        }
    }

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Cancelling marks every work finished and pruning then deletes finished rows, so pending()
     * sees only work enqueued after this call.
     */
    private void clearWorks() {
        WorkManagerImpl.getInstance(app).cancelAllWork();
        WorkManagerImpl.getInstance(app).pruneWork();
    }

    /**
     * Builds the worker through its (Context, WorkerParameters) constructor with a fresh id, empty
     * input, run attempt 1 and inline executors, then waits on startWork's future for at most 30
     * s, so a hung worker fails with a TimeoutException instead of blocking the test.
     */
    private static ListenableWorker.Result run(Class<? extends ListenableWorker> type) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = type.getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        return worker.startWork().get(30, TimeUnit.SECONDS);
    }

    /** The enqueued work of the worker, or null. */
    private WorkSpec pending(Class<? extends ListenableWorker> type) {
        // The lookup is by unique work name, which the test takes to be the worker's class name;
        // if several works share it, only the first is read.
        WorkDatabase database = WorkManagerImpl.getInstance(app).getWorkDatabase();
        List<WorkSpec.IdAndState> works = database.workSpecDao().getWorkSpecIdAndStatesForName(type.getName());
        return works.isEmpty() ? null : database.workSpecDao().getWorkSpec(works.get(0).id);
    }

    /** The delay of the worker's next run once its work is enqueued (the works schedule after completing). */
    private long awaitDelay(Class<? extends ListenableWorker> type) throws InterruptedException {
        // Polls for up to 100 × 50 ms = 5 s until the worker's work appears.
        for (int i = 0; i < 100 && pending(type) == null; i++) {
            Thread.sleep(50);
        }
        // The extra 300 ms lets a later replace of the same unique work settle before its delay is
        // read; if no work ever appeared, pending returns null and the next line throws, failing
        // the test.
        Thread.sleep(300);
        return pending(type).initialDelay;
    }

    @Test
    public void theStartSchedulesTheBackgroundWorks() {
        // Start-up delays: every work is due at once except the online config work, which waits
        // 3000 ms.
        assertEquals(0L, pending(SdkConfigDogWork.class).initialDelay);
        assertEquals(3000L, pending(OlCfgUpdateWork.class).initialDelay);
        assertEquals(0L, pending(AppAliveWork.class).initialDelay);
        assertEquals(0L, pending(AliveStWork.class).initialDelay);
        assertEquals(0L, pending(NetworkUpdate.class).initialDelay);
    }

    @Test
    public void theNetworkCheckSetsTheStatusAndRetriesSoonAfterAFailure() throws Exception {
        // Points the network check at a local server; port 0 lets the system choose a free port,
        // so a connection succeeds while the socket is open.
        NetworkMonitor.checkHost = "127.0.0.1";
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            NetworkMonitor.checkPort = server.getLocalPort();
            clearWorks();
            assertEquals(ListenableWorker.Result.success(), run(NetworkUpdate.class));
            // After a successful check the next one comes in 60 s; after the failed one below it
            // comes in 1.5 s.
            assertEquals(60000L, awaitDelay(NetworkUpdate.class));
            assertTrue(NetworkMonitor.status.isConnected());
        }
        clearWorks(); // the server is closed: nothing listens on the port
        assertEquals(ListenableWorker.Result.success(), run(NetworkUpdate.class));
        assertEquals(1500L, awaitDelay(NetworkUpdate.class));
        assertFalse(NetworkMonitor.status.isConnected());
    }

    @Test
    public void theWatchdogSchedulesTheConfigWorksOnlyForWhatIsMissing() throws Exception {
        // Signing out makes the SDK config missing, so the watchdog enqueues the config update at
        // once, the MMC work after 1 s, and itself again after 15 s.
        SdkManager.INSTANCE.signOut();
        clearWorks();
        assertEquals(ListenableWorker.Result.success(), run(SdkConfigDogWork.class));
        assertEquals(15000L, awaitDelay(SdkConfigDogWork.class));
        assertEquals(0L, pending(SdkConfigUpdateWork.class).initialDelay);
        assertEquals(1000L, pending(SdkMMCWork.class).initialDelay);
        assertNull(pending(OlCfgUpdateWork.class)); // the online config is never missing: its default stands in

        // Reset followed by refresh leaves nothing missing, so only the watchdog's own next run
        // should be enqueued.
        SdkManager.INSTANCE.reset();
        SdkManager.INSTANCE.refresh();
        clearWorks();
        run(SdkConfigDogWork.class);
        assertEquals(15000L, awaitDelay(SdkConfigDogWork.class));
        assertNull(pending(SdkConfigUpdateWork.class));
        assertNull(pending(SdkMMCWork.class));
    }

    @Test
    public void theConfigUpdateSignsInAndRetriesByTheNetworkState() throws Exception {
        SdkManager.INSTANCE.signOut();
        clearWorks();
        assertEquals(ListenableWorker.Result.success(), run(SdkConfigUpdateWork.class));
        assertNotNull(SdkManager.INSTANCE.getToken());
        // the device is connected (not on Wi-Fi), which this work takes for the failed state: retry in 30 min
        assertEquals(1800000L, awaitDelay(SdkConfigUpdateWork.class));
    }

    @Test
    public void theMmcWorkLoadsTheUserInfoAndComesBackInHalfAnHour() throws Exception {
        // reset() leaves the SDK signed in, which the MMC work needs to load user info.
        SdkManager.INSTANCE.reset();
        clearWorks();
        assertEquals(ListenableWorker.Result.success(), run(SdkMMCWork.class));
        assertNotNull(SdkManager.INSTANCE.getUserInfo());
        long delay = awaitDelay(SdkMMCWork.class);
        // The range allows up to 14 s over half an hour for the next run.
        assertTrue(delay >= 1800000L && delay <= 1814000L);
    }

    @Test
    public void theOnlineConfigWorkComesBackInTwoHoursReadyOrNot() throws Exception {
        SdkManager.INSTANCE.signOut();
        clearWorks();
        assertEquals(ListenableWorker.Result.success(), run(OlCfgUpdateWork.class));
        // The next run is two hours away whether the SDK is signed out or, below, signed in.
        assertEquals(7200000L, awaitDelay(OlCfgUpdateWork.class));

        SdkManager.INSTANCE.reset();
        clearWorks();
        assertEquals(ListenableWorker.Result.success(), run(OlCfgUpdateWork.class));
        assertEquals(7200000L, awaitDelay(OlCfgUpdateWork.class));
    }

    @Test
    public void theAppAliveWorkCountsOncePerDayAndComesBackAtOneTomorrow() throws Exception {
        String name = ShareStrings.INSTANCE.getWorkName();
        clearWorks();
        assertEquals(ListenableWorker.Result.success(), run(AppAliveWork.class));
        assertEquals(1, RecordStore.INSTANCE.getRecord(name).getCount());
        // Expected delay is tomorrow at 01:00:01 with now's milliseconds kept, minus now, cut to
        // whole seconds; at 22:30:00.500 that is 01:00:01.500 − 22:30:00.500 = 9001000 ms.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 1);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 1);
        long expected = (next.getTimeInMillis() - System.currentTimeMillis()) / 1000L * 1000L;
        // The 2 s tolerance covers the truncation and the time spent running the worker.
        assertTrue(Math.abs(awaitDelay(AppAliveWork.class) - expected) <= 2000L);

        run(AppAliveWork.class); // the same day: no new count
        assertEquals(1, RecordStore.INSTANCE.getRecord(name).getCount());
    }

    @Test
    public void theAliveStepsWaitForTheFirstStepThenStepOn() throws Exception {
        // A first start of right now puts the first step about 60 s ahead; the bounds allow for
        // time spent before the delay is read.
        PrefsStore.INSTANCE.putLong(SdkManager.FIRST_START_KEY, System.currentTimeMillis());
        clearWorks();
        assertEquals(ListenableWorker.Result.success(), run(AliveStWork.class));
        long wait = awaitDelay(AliveStWork.class);
        assertTrue(wait > 55000L && wait <= 61000L); // the first step comes 60 s after the first start

        PrefsStore.INSTANCE.putLong(SdkManager.FIRST_START_KEY, System.currentTimeMillis() - 120000L);
        clearWorks();
        run(AliveStWork.class);
        assertEquals(240000L, awaitDelay(AliveStWork.class)); // step 1 comes 300 s after the start, 240 s after step 0
        // After the run the stored step index is 1; -1 as default tells a missing key apart from
        // index 0.
        assertEquals(1, PrefsStore.INSTANCE.getInt(ShareStrings.INSTANCE.stepIndexKey(), -1));
    }
}

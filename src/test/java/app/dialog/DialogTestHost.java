/*
 * Hosts dialogs in a Robolectric activity for tests. The constructor sends Rx io work to the
 * calling thread and Rx computation time to clock, then adds a headless fragment that owns each
 * DialogHelper. open shows a dialog and stores its result code in result. advance moves the clock
 * and then runs pending work. reset must run after each test to remove the scheduler hooks.
 */
package app.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import app.core.context.AppContext;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A screen that opens dialogs through DialogHelper and records their result codes; Rx time is a test clock. */
public final class DialogTestHost {
    public final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    public final Fragment screen = new Fragment();
    public final TestScheduler clock = new TestScheduler();
    public Integer result;

    public DialogTestHost() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Trampoline runs io work at once on the test thread, so results need no waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
    }

    public <D extends BaseBindingDialog<?>> D open(D dialog) {
        new DialogHelper(screen).show(dialog, activity.getSupportFragmentManager(), "dialog", code -> result = code);
        idle();
        return dialog;
    }

    public void advance(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    public void idle() {
        // Pending fragment transactions run first, so the views exist before the looper's queued
        // tasks run.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void reset() {
        RxJavaPlugins.reset();
    }
}

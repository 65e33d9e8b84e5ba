package lib.base.app.core.common.ext.step;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import lib.base.app.core.common.helper.StepRunner;

/** Steps written as a block that resumes its continuation from a callback. */
public final class StepRunnerHelper {
    private StepRunnerHelper() {
    }

    /** Adds a step that runs the block and waits for its answer; a step of a destroyed owner answers false. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addStep(LifecycleOwner owner, StepRunner runner, Function1 block) {
        runner.addStep(continuation -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return Boolean.FALSE;
            }
            SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
            block.invoke(new StepRunner.StepContinuation(safe));
            return safe.getOrThrow();
        });
    }
}

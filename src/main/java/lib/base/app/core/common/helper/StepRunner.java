package lib.base.app.core.common.helper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs suspending steps one after another. A step answers a Boolean (at once, or later through its
 * continuation); an answer other than true ends the run.
 */
public final class StepRunner {
    public static final Companion companion = new Companion();

    private final List<Step> steps = new ArrayList<>();
    private Runnable startAction;
    private int next;

    /** A suspending step: returns its answer, or COROUTINE_SUSPENDED and resumes the continuation later. */
    public interface Step {
        Object run(Continuation continuation);
    }

    public void addStep(Step step) {
        steps.add(step);
    }

    /** The action run when the runner is started. */
    public void onStart(Runnable action) {
        startAction = action;
    }

    /** The index of the step that runs next. */
    public int getNext() {
        return next;
    }

    /** Sets the step to run next and runs the start action. */
    public void start(int index) {
        next = index;
        if (startAction != null) {
            startAction.run();
        }
    }

    /** Runs the steps from the next one on (suspends while a step waits). */
    public Object next(Continuation<? super Unit> completion) {
        return new Run(completion).loop(Boolean.TRUE);
    }

    /** Starts at the first step and runs them all. */
    public Object runAll(Continuation<? super Unit> completion) {
        start(0);
        return next(completion);
    }

    private final class Run implements Continuation<Object> {
        private final Continuation<? super Unit> completion;

        Run(Continuation<? super Unit> completion) {
            this.completion = completion;
        }

        Object loop(Object answer) {
            while (Boolean.TRUE.equals(answer) && next < steps.size()) {
                answer = steps.get(next++).run(this);
                if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return answer;
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome = result instanceof Result.Failure ? result : loop(result);
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                completion.resumeWith(outcome);
            }
        }
    }

    /** A step's continuation that takes only the first answer (a flow may report its end twice). */
    public static final class StepContinuation implements Continuation<Object> {
        private final Continuation<Object> delegate;
        private boolean resumed;

        @SuppressWarnings("unchecked")
        public StepContinuation(Continuation<?> delegate) {
            this.delegate = (Continuation<Object>) delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (!resumed) {
                resumed = true;
                delegate.resumeWith(result);
            }
        }
    }

    public static final class Companion {
        public StepRunner newRunner() {
            return new StepRunner();
        }
    }
}

package app.util;

import kotlin.jvm.functions.Function1;

/** Keeps the current {@link AwardState}; the reward dialogs' trackers branch on it. */
public final class AwardStateManager {
    public static final AwardStateManager INSTANCE = new AwardStateManager();
    public static final AwardStateManager instance = INSTANCE;

    private AwardState state = AwardState.DEFAULT;

    private AwardStateManager() {
    }

    public void setState(AwardState state) {
        this.state = state;
    }

    public AwardState currentState() {
        return state;
    }

    /** A reward ad has shown: the entry is used up and the state goes back to DEFAULT. */
    public void refresh() {
        state = AwardState.DEFAULT;
    }

    public void reset() {
        refresh();
    }

    /** Runs the action with the current state. */
    public void dispatch(Function1<? super AwardState, ?> action) {
        action.invoke(state);
    }
}

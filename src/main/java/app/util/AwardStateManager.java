package app.util;

/** Keeps the current award state. */
public final class AwardStateManager {
    public static final AwardStateManager INSTANCE = new AwardStateManager();
    public static final AwardStateManager instance = INSTANCE;

    private AwardState state;

    private AwardStateManager() {
    }

    public AwardState currentState() {
        return state;
    }

    public void setState(AwardState state) {
        this.state = state;
    }
}

package app.util;

/** The entry that brought the user to the reward screens: the default one or one of three links. */
public enum AwardState {
    DEFAULT,
    IDLE,
    PRIMARY,
    SECONDARY,
    TERTIARY
}

package app.util;

/** Which reward the user came for (set from a deep link or a page). */
public enum AwardState {
    PRIMARY,
    SECONDARY,
    TERTIARY
}

package app.share.task;

/** What a reward-ad task reports: FIRST the ad shown, SECOND the reward earned, THIRD the ad over, FOURTH no ad. */
public enum ShareResult {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}

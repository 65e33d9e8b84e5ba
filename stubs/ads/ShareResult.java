package ads;

/** Stand-in for the ad SDK's result of showing an ad (see {@link AdsManager}). */
public enum ShareResult {
    SHOWN,
    REWARDED,
    CLOSED,
    FAILED
}

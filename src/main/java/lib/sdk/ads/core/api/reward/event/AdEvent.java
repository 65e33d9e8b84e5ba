package lib.sdk.ads.core.api.reward.event;

/** A rewarded ad's results as the reward games name them: the ad SDK's results (ads.ShareResult) one for one. */
public enum AdEvent {
    SHOWN,
    REWARDED,
    CLOSED,
    FAILED
}

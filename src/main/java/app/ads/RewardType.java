/*
 * Four independent constants name the unlockable features; none carries any extra data.
 */
package app.ads;

/**
 * What a watched rewarded ad unlocks; RewardedAdManager keeps the types earned so far.
 */
public enum RewardType {
    REWARD_FLOATING_CLOCK,
    REWARD_TEXT_COLOR,
    REWARD_TEXT_BG_COLOR,
    REWARD_SCREEN_COLOR
}

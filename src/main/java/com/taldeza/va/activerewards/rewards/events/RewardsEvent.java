package com.taldeza.va.activerewards.rewards.events;

/**
 * Outcome of loading the awarded rewards, and REWARDS_CHANGED when stored rewards were changed.
 */
public enum RewardsEvent {
    NONE,
    SUCCESSFUL,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    ALREADY_USED_ERROR,
    REWARDS_CHANGED
}

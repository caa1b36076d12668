package com.taldeza.va.activerewards.rewards.service;

/**
 * Outcome of marking a no-reward wheel spin as used, with NONE as neutral.
 */
public enum MarkNoRewardWheelSpinUsedEvent {
    NONE,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    SUCCESSFUL
}

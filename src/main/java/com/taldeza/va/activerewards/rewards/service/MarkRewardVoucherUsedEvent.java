package com.taldeza.va.activerewards.rewards.service;

/**
 * Outcome of marking a reward voucher as used, with NONE as neutral.
 */
public enum MarkRewardVoucherUsedEvent {
    NONE,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    SUCCESSFUL
}

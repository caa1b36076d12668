package com.taldeza.va.activerewards.rewards.events;

/**
 * Outcome of updating the partner-registered email, with NONE as neutral.
 */
public enum PartnerRegisteredEmailUpdatedEvent {
    NONE,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    SUCCESSFUL
}

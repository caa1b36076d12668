package com.taldeza.va.activerewards.rewards.events;

/**
 * Outcome of a wheel spin outcome request, with NONE as neutral.
 */
public enum WheelSpinRequestCompletedEvent {
    NONE,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    SUCCESSFUL
}

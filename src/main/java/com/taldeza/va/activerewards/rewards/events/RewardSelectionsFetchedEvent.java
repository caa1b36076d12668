/*
 * Possible outcomes of a reward selection fetch, including generic and connection errors.
 */
package com.taldeza.va.activerewards.rewards.events;

public enum RewardSelectionsFetchedEvent {
    NONE,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    SUCCESSFUL
}

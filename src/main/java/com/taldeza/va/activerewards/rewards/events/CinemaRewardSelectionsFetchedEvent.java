/*
 * Possible outcomes of a cinema reward selection fetch, including two error kinds.
 */
package com.taldeza.va.activerewards.rewards.events;

public enum CinemaRewardSelectionsFetchedEvent {
    NONE,
    GENERIC_ERROR,
    CONNECTION_ERROR,
    SUCCESSFUL
}

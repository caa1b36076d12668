/*
 * Carries a RewardSelectionsFetchedEvent as a message object, so the outcome can be posted and
 * then read back through getEvent.
 */
package com.taldeza.va.activerewards.rewards.events;

public class RewardSelectionsFetchedMessage {
    private RewardSelectionsFetchedEvent event;

    public RewardSelectionsFetchedMessage(RewardSelectionsFetchedEvent event) {

        this.event = event;
    }

    public RewardSelectionsFetchedEvent getEvent() {
        return event;
    }
}

/*
 * Empty marker type; BaseMyHealthLandingPresenter subscribes to it by class to redraw the cards.
 */
package com.taldeza.va.myhealthcards.events;

public class CardUpdatedEvent {
}

/*
 * Marker interface that joins the CardSource contract without adding any members.
 */
package com.taldeza.va.home.cards.model;

import com.taldeza.va.home.cardsource.CardSource;

public interface HomeCardObserver extends CardSource {
}

/*
 * Declares no members of its own, so an implementer only has to satisfy CardSource.
 */
package com.taldeza.va.home.card;

import com.taldeza.va.home.cardsource.CardSource;

public interface CardMarker extends CardSource {
}

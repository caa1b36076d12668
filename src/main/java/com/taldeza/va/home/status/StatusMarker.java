/*
 * Adds no members to CardSource, so implementers need only satisfy that interface.
 */
package com.taldeza.va.home.status;

import com.taldeza.va.home.cardsource.CardSource;

public interface StatusMarker extends CardSource {
}

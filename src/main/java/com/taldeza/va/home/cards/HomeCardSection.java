/*
 * A CardSource that also reports an int section type.
 */
package com.taldeza.va.home.cards;

import com.taldeza.va.home.cardsource.CardSource;

public interface HomeCardSection extends CardSource {

    int getSectionType();
}

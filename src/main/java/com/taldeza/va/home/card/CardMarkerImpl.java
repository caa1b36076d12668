package com.taldeza.va.home.card;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The mental wellbeing card's data source, fixed to HomeCardType.MENTAL_WELLBIENG.
 */
public class CardMarkerImpl extends BaseCardSource implements CardMarker {
    public CardMarkerImpl(CardRepository repository) {
        super(repository, HomeCardType.MENTAL_WELLBIENG);
    }
}

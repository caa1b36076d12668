/*
 * Gives the non-smoker's declaration card its stored data through BaseCardSource; with no stored
 * card, an empty model comes back.
 */
package com.taldeza.va.home.status;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The non-smoker's declaration card's data source, fixed to HomeCardType.NON_SMOKERS_DECLARATION.
 */
public class StatusMarkerImpl extends BaseCardSource implements StatusMarker {
    public StatusMarkerImpl(CardRepository repository) {
        super(repository, HomeCardType.NON_SMOKERS_DECLARATION);
    }
}

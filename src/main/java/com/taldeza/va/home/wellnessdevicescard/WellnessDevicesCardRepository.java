/*
 * Lets the wellness devices card read its stored card through BaseCardSource, which turns an
 * absent card into an empty model.
 */
package com.taldeza.va.home.wellnessdevicescard;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The wellness devices card's data source, fixed to HomeCardType.WELLNESS_DEVICES.
 */
public class WellnessDevicesCardRepository extends BaseCardSource implements WellnessDevicesCardContract {
    public WellnessDevicesCardRepository(CardRepository repository) {
        super(repository, HomeCardType.WELLNESS_DEVICES);
    }
}

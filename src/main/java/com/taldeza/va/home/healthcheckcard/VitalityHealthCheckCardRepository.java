/*
 * Hands the health check card its stored card through BaseCardSource; when none is stored, the
 * card gets an empty model with UNKNOWN type and status.
 */
package com.taldeza.va.home.healthcheckcard;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The health check card's data source, fixed to HomeCardType.VITALITY_HEALTH_CHECK.
 */
public class VitalityHealthCheckCardRepository extends BaseCardSource implements VitalityHealthCheckCardContract {
    public VitalityHealthCheckCardRepository(CardRepository repository) {
        super(repository, HomeCardType.VITALITY_HEALTH_CHECK);
    }
}

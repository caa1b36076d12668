/*
 * Reads the health review card from the shared card repository through BaseCardSource, which
 * replaces a missing card with an empty model.
 */
package com.taldeza.va.home.healthreviewcard;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The health review card's data source, fixed to HomeCardType.VITALITY_HEALTH_REVIEW.
 */
public class VitalityHealthReviewCardRepository extends BaseCardSource implements VitalityHealthReviewCardContract {
    public VitalityHealthReviewCardRepository(CardRepository repository) {
        super(repository, HomeCardType.VITALITY_HEALTH_REVIEW);
    }
}

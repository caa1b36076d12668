/*
 * Serves the nutrition assessment card by pairing the shared card repository with one fixed type
 * in BaseCardSource; a missing stored card yields an empty model.
 */
package com.taldeza.va.home.nutritioncard;

import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.cardsource.BaseCardSource;
import com.taldeza.va.home.cardsource.CardRepository;

/**
 * The nutrition assessment card's data source, fixed to HomeCardType.VITALITY_NUTRITION_ASSESSMENT.
 */
public class VitalityNutritionAssessmentCardRepository extends BaseCardSource implements VitalityNutritionAssessmentCardContract {
    public VitalityNutritionAssessmentCardRepository(CardRepository repository) {
        super(repository, HomeCardType.VITALITY_NUTRITION_ASSESSMENT);
    }
}

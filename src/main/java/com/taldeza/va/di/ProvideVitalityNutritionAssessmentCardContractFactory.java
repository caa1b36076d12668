package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract;

import dagger.internal.Preconditions;

public final class ProvideVitalityNutritionAssessmentCardContractFactory {
    /**
     * Static only. The nutrition assessment card contract comes from provideVitalityNutritionAssessmentCardContract, and a
     * null result throws NullPointerException.
     */
    public static VitalityNutritionAssessmentCardContract provideVitalityNutritionAssessmentCardContract(AppModule appModule, CardRepository cardRepository) {
        return (VitalityNutritionAssessmentCardContract) Preconditions.checkNotNull(appModule.provideVitalityNutritionAssessmentCardContract(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package com.taldeza.va.di;

import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract;

import dagger.internal.Preconditions;

public final class ProvideHomeNavigationFactory {
    /**
     * Static only. The nutrition assessment card contract comes from provideHomeNavigation, and a
     * null result throws NullPointerException.
     */
    public static VitalityNutritionAssessmentCardContract provideHomeNavigation(AppModule appModule, CardRepository cardRepository) {
        return (VitalityNutritionAssessmentCardContract) Preconditions.checkNotNull(appModule.provideHomeNavigation(cardRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

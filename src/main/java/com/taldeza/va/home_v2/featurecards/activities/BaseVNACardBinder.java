/*
 * A single static helper sets the card's repository field to the nutrition assessment contract,
 * writing the field directly with no null check.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract;

public final class BaseVNACardBinder {

    public static void injectVnaData(BaseVNACard view,
                                     VitalityNutritionAssessmentCardContract vnaData) {
        view.repository = vnaData;
    }
}

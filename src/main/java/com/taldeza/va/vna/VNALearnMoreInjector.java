/*
 * Puts a NutritionBase into the package-visible learnMorePresenter field of VNALearnMoreActivity.
 */
package com.taldeza.va.vna;

import com.taldeza.va.vna.nutrition.NutritionBase;

public final class VNALearnMoreInjector
{
    public static void injectPresenter(VNALearnMoreActivity vnaLearnMoreActivity, NutritionBase nutritionBase)
    {
        vnaLearnMoreActivity.learnMorePresenter = nutritionBase;
    }
}

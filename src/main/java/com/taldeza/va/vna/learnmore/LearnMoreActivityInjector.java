/*
 * Static setters that assign VNAResultsLearnMoreActivity's package-private config repository and
 * content presenter, so injection can fill them without constructor arguments.
 */
package com.taldeza.va.vna.learnmore;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.vna.nutrition.NutritionScoreView;

public final class LearnMoreActivityInjector {
    public static void setRepository(VNAResultsLearnMoreActivity target, AppConfigRepository repository) {
        target.appConfig = repository;
    }

    public static void setPresenter(VNAResultsLearnMoreActivity target, NutritionScoreView presenter) {
        target.presenter = presenter;
    }

}

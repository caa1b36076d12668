/*
 * Static setters that fill VNALandingActivity's package-private preferences and presenter fields
 * from outside the class, each overwriting any earlier value.
 */
package com.taldeza.va.vna.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;

public final class VNALandingActivityInjector {
    public static void setRepository(VNALandingActivity target, AppPreferences repository) {
        target.dataStore = repository;
    }

    public static void setPresenter(VNALandingActivity target, QuestionnaireController presenter) {
        target.presenter = presenter;
    }

}

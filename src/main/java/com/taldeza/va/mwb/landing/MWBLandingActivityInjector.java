/*
 * Assigns MWBLandingActivity's three package-private dependencies through static methods, one per
 * field, each storing the given object directly on the instance with no other work.
 */
package com.taldeza.va.mwb.landing;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;

public final class MWBLandingActivityInjector {
    public static void injectSession(MWBLandingActivity instance, AppPreferences session) {
        instance.session = session;
    }

    public static void injectLandingPresenter(MWBLandingActivity instance, LandingContract landingPresenter) {
        instance.landingPresenter = landingPresenter;
    }

    public static void injectContentPresenter(MWBLandingActivity instance, QuestionnaireController contentPresenter) {
        instance.contentPresenter = contentPresenter;
    }
}

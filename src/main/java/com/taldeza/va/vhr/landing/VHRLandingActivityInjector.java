/*
 * Static setters that fill VHRLandingScreen's package-private viewModel and contract fields. They
 * are typed on VHRLandingScreen, so subclasses such as VHRLandingActivity can use them too.
 */
package com.taldeza.va.vhr.landing;

import com.taldeza.va.z2.questionnaire.QuestionnaireController;

public final class VHRLandingActivityInjector {

    public static void setController(VHRLandingScreen activity, QuestionnaireController controller) {
        activity.viewModel = controller;
    }

    public static void setContract(VHRLandingScreen activity, VHRLandingContract contract) {
        activity.contract = contract;
    }
}

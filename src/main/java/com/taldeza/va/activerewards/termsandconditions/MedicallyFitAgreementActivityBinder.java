/*
 * Static setters that assign the presenter and event bus straight into the activity's fields.
 * Nothing is checked for null, and the activity's fields must be reachable from this package.
 */
package com.taldeza.va.activerewards.termsandconditions;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

/**
 * Injects the dependencies of {@link ActiveRewardsMedicallyFitAgreementActivity}.
 */
public final class MedicallyFitAgreementActivityBinder {

    public static void setPresenter(ActiveRewardsMedicallyFitAgreementActivity activeRewardsMedicationFitAgreementActivity, TermsAndConditionsContract<MedicallyFitAgreementView> presenter) {
        activeRewardsMedicationFitAgreementActivity.presenter = presenter;
    }

    public static void setEventBus(ActiveRewardsMedicallyFitAgreementActivity activeRewardsMedicationFitAgreementActivity, EventBus eventBus) {
        activeRewardsMedicationFitAgreementActivity.eventBus = eventBus;
    }
}

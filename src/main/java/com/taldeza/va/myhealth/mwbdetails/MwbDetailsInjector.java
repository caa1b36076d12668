/*
 * Assigns the presenter and app-config repository into an AbstractMwbDetailsActivity's
 * package-private fields. Both must be set before the activity creates its presenter or parses its
 * colours.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class MwbDetailsInjector {
    public static void setAppConfigRepository(AbstractMwbDetailsActivity activity, AppConfigRepository appConfigRepository) {
        activity.appConfigRepository = appConfigRepository;
    }

    public static void setVitalityAgePresenter(AbstractMwbDetailsActivity activity, MwbVitalityAgeContract vitalityAgePresenter) {
        activity.vitalityAgePresenter = vitalityAgePresenter;
    }

}

/*
 * Writes dependencies straight into package-private fields of the psychological profile activity,
 * so they must run before it reads appConfigRepository or returns summaryPresenter from
 * createPresenter.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class MyHealthMWBPsychologicalActivityInjector {
    public static void setAppConfigRepository(MyHealthMWBPsychologicalProfileBaseActivity captiveComponent, AppConfigRepository appConfigRepository) {
        captiveComponent.appConfigRepository = appConfigRepository;
    }


    public static void setPresenter(MyHealthMWBPsychologicalProfileBaseActivity captiveComponent, MwbSummaryContract presenter) {
        captiveComponent.summaryPresenter = presenter;
    }
}

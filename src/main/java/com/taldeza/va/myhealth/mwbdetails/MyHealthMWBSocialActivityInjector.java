/*
 * Writes dependencies straight into package-private fields of the social profile activity; they
 * must run before it reads appConfigRepository or returns detailsPresenter from createPresenter.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class MyHealthMWBSocialActivityInjector {
    public static void setAppConfigRepository(MyHealthMWBSocialProfileBaseActivity captiveComponent, AppConfigRepository appConfigRepository) {
        captiveComponent.appConfigRepository = appConfigRepository;
    }


    public static void setPresenter(MyHealthMWBSocialProfileBaseActivity captiveComponent, MwbDetailsContract presenter) {
        captiveComponent.detailsPresenter = presenter;
    }
}

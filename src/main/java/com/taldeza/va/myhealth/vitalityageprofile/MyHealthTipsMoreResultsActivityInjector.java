/*
 * Setter helpers that put an AppConfigRepository and a VitalityAgeProfileView presenter into the
 * package-visible fields of a MyHealthTipsMoreResultsActivity.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class MyHealthTipsMoreResultsActivityInjector {
    public static void injectRepository(MyHealthTipsMoreResultsActivity instance, AppConfigRepository repository) {
        instance.appConfigRepository = repository;
    }

    public static void injectPresenter(MyHealthTipsMoreResultsActivity instance, VitalityAgeProfileView presenter) {
        instance.presenter = presenter;
    }
}

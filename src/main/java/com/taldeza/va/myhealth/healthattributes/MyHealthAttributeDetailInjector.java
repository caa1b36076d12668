/*
 * Static helpers that write an app config repository and a presenter directly into the matching
 * fields of a HealthAttributesView; each call only assigns, so the last value passed wins.
 */
package com.taldeza.va.myhealth.healthattributes;

public final class MyHealthAttributeDetailInjector {
    public static void injectAppConfigRepository(com.taldeza.va.myhealth.healthattributes.HealthAttributesView object, com.taldeza.va.appconfig.AppConfigRepository setAppConfigRepository) {
        object.appConfigRepository = setAppConfigRepository;
    }

    public static void injectPresenter(com.taldeza.va.myhealth.healthattributes.HealthAttributesView object, com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailsContract presenter) {
        object.presenter = presenter;
    }
}

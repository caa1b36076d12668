/*
 * Sets each of the activity's two injected fields directly on the given instance, one static
 * method per field.
 */
package com.taldeza.va.myhealth.vnadetails;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class MyHealthVNAProfileActivityInjector {
    public static void injectPresenter(MyHealthVNAProfileActivity instance, VnaDetailsContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectAppConfigRepository(MyHealthVNAProfileActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }
}

/*
 * Static helper that writes the given presenter directly into the package-private presenter field
 * of MyHealthVNADisclaimerActivity.
 */
package com.taldeza.va.myhealth.disclaimer;

public final class MyHealthVNADisclaimerInjector {
    public static void injectPresenter(com.taldeza.va.myhealth.disclaimer.MyHealthVNADisclaimerActivity object, com.taldeza.va.myhealth.disclaimer.MyHealthDisclaimerPresenter setPresenter) {
        object.presenter = setPresenter;
    }
}

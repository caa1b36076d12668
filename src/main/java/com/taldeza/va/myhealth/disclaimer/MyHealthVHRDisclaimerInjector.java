/*
 * Static helper that writes the given presenter directly into the package-private presenter field
 * of MyHealthVHRDisclaimerActivity.
 */
package com.taldeza.va.myhealth.disclaimer;

public final class MyHealthVHRDisclaimerInjector {
    public static void injectPresenter(com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerActivity object, com.taldeza.va.myhealth.disclaimer.MyHealthDisclaimerPresenter setPresenter) {
        object.presenter = setPresenter;
    }
}

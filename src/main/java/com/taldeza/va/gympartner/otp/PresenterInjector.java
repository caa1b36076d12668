/*
 * Assigns the given presenter directly to the activity's package-private presenter field.
 */
package com.taldeza.va.gympartner.otp;

public final class PresenterInjector {
    public static void injectPresenter(GymPartnerOTPActivity activity, OtpContract presenter) {
        activity.presenter = presenter;
    }
}

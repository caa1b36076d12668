package com.taldeza.va.registration.otp;

/**
 * Writes the package-private otpPresenter field directly; this must happen before the activity uses
 * its presenter.
 */
public final class OtpActivityInjector {
    public static void injectPresenter(OTPActivity activity, OtpPresenter presenter) {
        activity.otpPresenter = presenter;
    }
}

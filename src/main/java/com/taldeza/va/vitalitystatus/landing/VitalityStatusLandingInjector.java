/*
 * Fills the landing screen's presenter and status-text fields from outside the class. This works
 * only because both fields are package-private and this injector sits in the same package.
 */
package com.taldeza.va.vitalitystatus.landing;

import com.taldeza.va.vitalitystatus.StatusTextProvider;

/**
 * Sets the landing screen's package-private injected fields.
 */
public final class VitalityStatusLandingInjector {
    public static void injectPresenter(VitalityStatusLandingScreen target, VitalityStatusLandingContract presenter) {
        target.landingPresenter = presenter;
    }

    public static void injectStatusText(VitalityStatusLandingScreen target, StatusTextProvider statusText) {
        target.statusText = statusText;
    }
}

/*
 * Puts the presenter into ConfirmAndSubmitActivity2's package-private field, which createPresenter
 * later returns.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.snv.c.c.OnboardingView;

public final class ConfirmAndSubmitActivityInjector {

    public static void injectPresenter(ConfirmAndSubmitActivity2 activity, OnboardingView presenter) {
        activity.presenter = presenter;
    }
}

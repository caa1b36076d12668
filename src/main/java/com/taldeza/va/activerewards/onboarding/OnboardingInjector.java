/*
 * Writes presenter and view straight into the fields of an OnboardingBaseActivity.
 */
package com.taldeza.va.activerewards.onboarding;

import com.taldeza.va.base.events.EventBus;

// Assigns the injected members of OnboardingBaseActivity.
public final class OnboardingInjector {
  public static void injectPresenter(OnboardingBaseActivity target, Object presenter) {
    // A presenter that is not an ActivationPresenter throws ClassCastException here.
    target.presenter = (ActivationPresenter) presenter;
  }

  public static void injectView(OnboardingBaseActivity target, EventBus view) {
    target.view = view;
  }
}

/*
 * Sets a LandingPresenter's rules after construction, casting the untyped instance.
 */
package com.taldeza.va.activerewards.landing;

import com.taldeza.va.AppPreferences;

public final class LandingPresenterInjector {
  public static void injectRules(Object instance, AppPreferences rules) {
    ((LandingPresenter) instance).rules = rules;
  }
}

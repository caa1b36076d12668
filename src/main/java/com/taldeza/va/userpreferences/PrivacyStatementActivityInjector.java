/*
 * Static helpers that set a PrivacyStatementActivity's termsAndConditions and appConfig fields;
 * each only assigns the given reference, so it must run before the activity reads that field.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public final class PrivacyStatementActivityInjector {
  public static void injectTermsPresenter(
      PrivacyStatementActivity target, TermsAndConditionsWithoutButtonPresenter termsPresenter) {
    target.termsAndConditions = termsPresenter;
  }

  public static void injectAppConfigRepository(
      PrivacyStatementActivity target, AppConfigRepository appConfigRepository) {
    target.appConfig = appConfigRepository;
  }
}

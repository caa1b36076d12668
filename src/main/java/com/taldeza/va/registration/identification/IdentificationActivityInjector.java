/*
 * Static setters that write the presenter and the account store straight into an
 * IdentificationActivity's fields.
 */
package com.taldeza.va.registration.identification;

import com.taldeza.va.AppPreferences;

public final class IdentificationActivityInjector {
  public static void setPresenter(IdentificationActivity target, IdentificationPresenter presenter) {
    target.identificationPresenter = presenter;
  }

  public static void setAccountStore(IdentificationActivity target, AppPreferences accountStore) {
    target.accountStore = accountStore;
  }
}

/*
 * Static setters that fill the provider's two injected fields directly. They live in the
 * provider's package so they can reach those package-visible fields.
 */
package com.taldeza.va.samsunghealth.dataaccess;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;

public final class SamsungHealthDataProviderInjector {
  public static void injectAppState(SamsungHealthDataProvider insance, AppPreferences appState) {
    insance.appState = appState;
  }

  public static void injectEventBus(SamsungHealthDataProvider insance, EventBus eventBus) {
    insance.eventBus = eventBus;
  }
}

/*
 * Static-only helper that obtains a FingerprintContract from an AppModule using an event bus, a
 * login interactor, a main-thread executor and app preferences. It holds no providers, so the
 * caller must resolve all four first.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.userpreferences.ui.FingerprintContract;

import dagger.internal.Preconditions;

public final class UserPreferencesFactory {
  /**
   * Arguments go to provideFingerprintContract in the same order. A null result throws
   * NullPointerException.
   */
  public static FingerprintContract provideUserPreferences(AppModule module, EventBus base,
      LoginInteractor user, MainThreadExecutor feedback, AppPreferences healthAttributesView) {
    return Preconditions.checkNotNull(module.provideFingerprintContract(base, user, feedback, healthAttributesView), "Cannot return null from a non-@Nullable @Provides method");
  }
}

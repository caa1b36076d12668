package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;

import dagger.internal.Preconditions;

import io.realm.v;

import javax.inject.Provider;

/**
 * Uses RealmModule2 rather than AppModule. Each get() reads AppPreferences from its provider and
 * asks realmModule.provideRealm again, keeping nothing.
 */
public final class RealmFactory implements Provider<v> {
  private final RealmModule2 realmModule;

  private final Provider<AppPreferences> sessionProvider;

  public RealmFactory(
      RealmModule2 realmModule, Provider<AppPreferences> sessionProvider) {
    this.realmModule = realmModule;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public v get() {
    return provideRealm(realmModule, sessionProvider.get());
  }

  public static RealmFactory create(
      RealmModule2 realmModule, Provider<AppPreferences> sessionProvider) {
    return new RealmFactory(realmModule, sessionProvider);
  }

  public static v provideRealm(RealmModule2 realmModule, AppPreferences session) {
    // A null result is turned into NullPointerException.
    return Preconditions.checkNotNull(
        realmModule.provideRealm(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

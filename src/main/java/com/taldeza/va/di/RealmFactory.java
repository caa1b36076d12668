/*
 * Supplies a Realm by passing AppPreferences to provideRealm on an ActivityModule and wrapping the
 * result in a non-null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;

import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Uses ActivityModule rather than AppModule. Each get() reads AppPreferences from its provider and
 * asks realmModule.provideRealm again, keeping nothing.
 */
public final class RealmFactory implements Provider<Realm> {
  private final ActivityModule realmModule;

  /**
   * Despite its name, this provider yields AppPreferences, the only input that provideRealm
   * receives.
   */
  private final Provider<AppPreferences> sessionProvider;

  public RealmFactory(
      ActivityModule realmModule, Provider<AppPreferences> sessionProvider) {
    this.realmModule = realmModule;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(realmModule, sessionProvider.get());
  }

  public static RealmFactory create(
      ActivityModule realmModule, Provider<AppPreferences> sessionProvider) {
    return new RealmFactory(realmModule, sessionProvider);
  }

  public static Realm provideRealm(ActivityModule realmModule, AppPreferences session) {
    // Whether callers share one Realm is not decided here, since this code adds no caching. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        realmModule.provideRealm(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Realm from ActivityModule's provideRealm, which takes no inputs, through either get()
 * or the static provideRealm.
 */
package com.taldeza.va.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.realm.Realm;

public final class ProvideRealmWithoutArgumentsFactory implements Provider<Realm> {
  private final ActivityModule component;

  public ProvideRealmWithoutArgumentsFactory(ActivityModule component) {
    this.component = component;
  }

  public static ProvideRealmWithoutArgumentsFactory create(ActivityModule component) {
    return new ProvideRealmWithoutArgumentsFactory(component);
  }

  public static Realm provideRealm(ActivityModule component) {
    return Preconditions.checkNotNull(component.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Realm get() {
    // Every call goes back to the module, so ActivityModule decides how many Realm instances
    // exist. A null throws NullPointerException.
    return provideRealm(component);
  }
}

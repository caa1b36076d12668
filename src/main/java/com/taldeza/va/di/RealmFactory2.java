package com.taldeza.va.di;

import dagger.internal.Preconditions;
import g.a.a;
import io.realm.v;

public final class RealmFactory2 implements a<v> {
  private final RealmModule2 component;

  public RealmFactory2(RealmModule2 component) {
    this.component = component;
  }

  public static RealmFactory2 create(RealmModule2 component) {
    return new RealmFactory2(component);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static v provideRealm(RealmModule2 component) {
    return Preconditions.checkNotNull(component.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public v get() {
    // Every call asks the module again; no result is kept here.
    return provideRealm(component);
  }
}

package com.taldeza.va.di;

import com.taldeza.va.di.login.LoginInjector;
import com.taldeza.va.di.login.LoginModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for LoginInjector, built from LoginModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class LoginInjectorImpl implements LoginInjector {
  private final DaggerApplicationComponent root;

  private final LoginModule module;

  LoginInjectorImpl(DaggerApplicationComponent root, LoginModule module) {
    this.root = root;
    this.module = module;
  }
}

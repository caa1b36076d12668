/*
 * Builds a RegistrationInteractor through AppModule.provideRegistrationInteractor, feeding it
 * AppPreferences, an EventBus, a RegistrationCall and a QaskEnvironmentConfigurator, each from its
 * own provider. get() resolves those four in that order on every call and passes them, with the
 * stored module, to the static provide method. That method forwards them unchanged and throws
 * NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.v2.RegistrationCall;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationInteractorFactory implements Provider<RegistrationInteractor> {
  private final AppModule module;

  /**
   * Supplies the AppPreferences, which is the first module argument.
   */
  private final Provider<AppPreferences> featureProvider;

  private final Provider<EventBus> baseProvider;

  /**
   * Supplies the RegistrationCall, the third module argument, not a settings object.
   */
  private final Provider<RegistrationCall> settingsProvider;

  /**
   * Supplies the QaskEnvironmentConfigurator, which is passed last.
   */
  private final Provider<QaskEnvironmentConfigurator> loginProvider;

  public RegistrationInteractorFactory(
      AppModule module,
      Provider<AppPreferences> featureProvider,
      Provider<EventBus> baseProvider,
      Provider<RegistrationCall> settingsProvider,
      Provider<QaskEnvironmentConfigurator> loginProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.baseProvider = baseProvider;
    this.settingsProvider = settingsProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public RegistrationInteractor get() {
    // Nothing is cached, so two get() calls run the module method twice, and whether they yield
    // the same interactor depends on the module.
    return provideRegistrationInteractor(
        module,
        featureProvider.get(),
        baseProvider.get(),
        settingsProvider.get(),
        loginProvider.get());
  }

  public static RegistrationInteractorFactory create(
      AppModule module,
      Provider<AppPreferences> featureProvider,
      Provider<EventBus> baseProvider,
      Provider<RegistrationCall> settingsProvider,
      Provider<QaskEnvironmentConfigurator> loginProvider) {
    return new RegistrationInteractorFactory(
        module, featureProvider, baseProvider, settingsProvider, loginProvider);
  }

  public static RegistrationInteractor provideRegistrationInteractor(
      AppModule module,
      AppPreferences feature,
      EventBus base,
      RegistrationCall settings,
      QaskEnvironmentConfigurator login) {
    return Preconditions.checkNotNull(
        module.provideRegistrationInteractor(feature, base, settings, login),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

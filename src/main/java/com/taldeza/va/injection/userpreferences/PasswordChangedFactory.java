/*
 * Supplies the ChangePasswordContract implementation. get() resolves a ChangePasswordCallback, a
 * SessionManager, an EventBus and a BearerAuthorization, in that order. It passes them with the
 * module to the static providePasswordChanged, which calls the module's instance method and throws
 * NullPointerException if it returns null. The module returns a new ChangePasswordPresenter each
 * time, so calls share an object only if a provider itself returns a shared one.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.settings.ChangePasswordCallback;
import com.taldeza.va.settings.ChangePasswordContract;

import javax.inject.Provider;

public final class PasswordChangedFactory implements Provider<ChangePasswordContract> {
  /**
   * This is kept because providePasswordChanged on UserPreferencesModule is not static.
   */
  private final UserPreferencesModule module;

  private final Provider<ChangePasswordCallback> callbackProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BearerAuthorization> bearerAuthorizationProvider;

  public PasswordChangedFactory(UserPreferencesModule module, Provider<ChangePasswordCallback> callbackProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<BearerAuthorization> bearerAuthorizationProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.bearerAuthorizationProvider = bearerAuthorizationProvider;
  }

  public static PasswordChangedFactory create(UserPreferencesModule module,
      Provider<ChangePasswordCallback> callbackProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<BearerAuthorization> bearerAuthorizationProvider) {
    return new PasswordChangedFactory(module, callbackProvider, sessionManagerProvider, eventBusProvider, bearerAuthorizationProvider);
  }

  /**
   * The four parameter types all differ, so passing callback, session, bus and authorization in
   * the wrong order fails at compile time rather than at run time.
   */
  public static ChangePasswordContract providePasswordChanged(UserPreferencesModule instance,
      ChangePasswordCallback call, SessionManager session, EventBus bus, BearerAuthorization auth) {
    ChangePasswordContract result = instance.providePasswordChanged(call, session, bus, auth);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ChangePasswordContract get() {
    return providePasswordChanged(module, callbackProvider.get(), sessionManagerProvider.get(), eventBusProvider.get(), bearerAuthorizationProvider.get());
  }
}

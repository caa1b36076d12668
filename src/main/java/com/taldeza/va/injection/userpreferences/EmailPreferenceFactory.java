/*
 * Supplies the email PreferencePresenter. The five providers give a use case, an event bus, a
 * main-thread executor, a session manager and app preferences. get() resolves them in that order
 * and hands them, with the module, to the static provideEmailPreference. That helper calls the
 * module's instance method, which fixes the title, message, icon and type and passes the constant
 * false as the boolean. It then rejects a null presenter with NullPointerException.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.SessionManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.userpreferences.PreferencePresenter;
import com.taldeza.va.userpreferences.PreferenceUseCase;

import javax.inject.Provider;

public final class EmailPreferenceFactory implements Provider<PreferencePresenter> {
  /**
   * This is needed because provideEmailPreference on the module is an instance method; a null
   * module makes every get() throw NullPointerException.
   */
  private final UserPreferencesModule module;

  private final Provider<PreferenceUseCase> preferenceUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public EmailPreferenceFactory(UserPreferencesModule module, Provider<PreferenceUseCase> preferenceUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.preferenceUseCaseProvider = preferenceUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static EmailPreferenceFactory create(UserPreferencesModule module,
      Provider<PreferenceUseCase> preferenceUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<MainThreadExecutor> mainThreadExecutorProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new EmailPreferenceFactory(module, preferenceUseCaseProvider, eventBusProvider, mainThreadExecutorProvider, sessionManagerProvider, appPreferencesProvider);
  }

  /**
   * The parameter order matches the module method: use case, bus, executor, session, preferences.
   */
  public static PreferencePresenter provideEmailPreference(UserPreferencesModule instance, PreferenceUseCase useCase,
      EventBus bus, MainThreadExecutor main, SessionManager session, AppPreferences app) {
    PreferencePresenter result = instance.provideEmailPreference(useCase, bus, main, session, app);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PreferencePresenter get() {
    // No instance is cached, so two get() calls yield two presenters, each holding whatever the
    // providers return at that time.
    return provideEmailPreference(module, preferenceUseCaseProvider.get(), eventBusProvider.get(), mainThreadExecutorProvider.get(), sessionManagerProvider.get(), appPreferencesProvider.get());
  }
}

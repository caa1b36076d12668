/*
 * Provides a TermsAndConditionsNavigator without holding a module, since the AppModule method it
 * uses is static. get() resolves an EventBus and a ProcessEventsManager and passes both through
 * provideTermsAndConditions to AppModule.provideTermsHandler77And78.
 */
package com.taldeza.va.di;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTermsHandler77And78Factory implements Provider {
  private final Provider<EventBus> contextProvider;

  private final Provider<ProcessEventsManager> settingsProvider;

  public ProvideTermsHandler77And78Factory(Provider<EventBus> contextProvider,
      Provider<ProcessEventsManager> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProvideTermsHandler77And78Factory create(Provider<EventBus> contextProvider,
      Provider<ProcessEventsManager> settingsProvider) {
    return new ProvideTermsHandler77And78Factory(contextProvider, settingsProvider);
  }

  public static TermsAndConditionsNavigator provideTermsAndConditions(EventBus eventBus,
      ProcessEventsManager screenFactory) {
    // The static module call is wrapped so that a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(AppModule.provideTermsHandler77And78(eventBus, screenFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TermsAndConditionsNavigator get() {
    // Both inputs are fetched fresh on each call.
    return provideTermsAndConditions(contextProvider.get(), settingsProvider.get());
  }
}

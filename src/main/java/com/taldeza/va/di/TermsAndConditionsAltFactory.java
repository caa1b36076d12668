/*
 * Resolves three inputs each time get() runs: an EventBus, a ProcessEventsManager and
 * DisabledFeatureFlags. It forwards them to the static provideTermsAndConditionsAlt. No AppModule
 * instance is stored because the module method is static, so the constructor and create take only
 * the three providers.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the same type as ProvideTermsHandler77And78Factory, but builds it through the static
 * AppModule.provideNonSmokersDeclarationInteractor with an extra DisabledFeatureFlags argument.
 */
public final class TermsAndConditionsAltFactory implements Provider {
  private final Provider<EventBus> contextProvider;

  private final Provider<ProcessEventsManager> settingsProvider;

  /**
   * Supplies the DisabledFeatureFlags passed as the third argument to the module method.
   */
  private final Provider<DisabledFeatureFlags> userProvider;

  public TermsAndConditionsAltFactory(Provider<EventBus> contextProvider,
      Provider<ProcessEventsManager> settingsProvider,
      Provider<DisabledFeatureFlags> userProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
  }

  public static TermsAndConditionsAltFactory create(Provider<EventBus> contextProvider,
      Provider<ProcessEventsManager> settingsProvider,
      Provider<DisabledFeatureFlags> userProvider) {
    return new TermsAndConditionsAltFactory(contextProvider, settingsProvider, userProvider);
  }

  public static TermsAndConditionsNavigator provideTermsAndConditionsAlt(EventBus eventBus,
      ProcessEventsManager screenFactory, DisabledFeatureFlags featureFlags) {
    // A null navigator from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideNonSmokersDeclarationInteractor(eventBus, screenFactory, featureFlags), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TermsAndConditionsNavigator get() {
    // The providers are called left to right, matching the parameter order of
    // provideTermsAndConditionsAlt.
    return provideTermsAndConditionsAlt(contextProvider.get(), settingsProvider.get(), userProvider.get());
  }
}

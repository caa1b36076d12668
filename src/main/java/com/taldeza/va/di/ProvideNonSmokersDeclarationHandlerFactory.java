/*
 * Produces a TermsAndConditionsNavigator from an EventBus, a ProcessEventsManager and
 * DisabledFeatureFlags by calling the static AppModule.provideNonSmokersDeclarationHandler. No
 * module instance is held because the method is static; the class keeps three Provider handles and
 * resolves them when get() runs. The static provideTermsAndConditions performs the same call on
 * values already in hand.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNonSmokersDeclarationHandlerFactory implements Provider {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ProcessEventsManager> processEventsManagerProvider;

  private final Provider<DisabledFeatureFlags> disabledFeatureFlagsProvider;

  public ProvideNonSmokersDeclarationHandlerFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ProcessEventsManager> processEventsManagerProvider,
      Provider<DisabledFeatureFlags> disabledFeatureFlagsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.processEventsManagerProvider = processEventsManagerProvider;
    this.disabledFeatureFlagsProvider = disabledFeatureFlagsProvider;
  }

  /**
   * The handles are read in the order EventBus, ProcessEventsManager, DisabledFeatureFlags; if one
   * throws, the later ones are skipped and the module is not called. A null result raises a
   * NullPointerException with the quoted message.
   */
  @Override public TermsAndConditionsNavigator get() {
    return Preconditions.checkNotNull(
        AppModule.provideNonSmokersDeclarationHandler(
            eventBusProvider.get(),
            processEventsManagerProvider.get(),
            disabledFeatureFlagsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes the three handles to the constructor in the same order, with no null check.
   */
  public static ProvideNonSmokersDeclarationHandlerFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ProcessEventsManager> processEventsManagerProvider,
      Provider<DisabledFeatureFlags> disabledFeatureFlagsProvider) {
    return new ProvideNonSmokersDeclarationHandlerFactory(
        eventBusProvider, processEventsManagerProvider, disabledFeatureFlagsProvider);
  }

  /**
   * Proxies {@link AppModule#provideNonSmokersDeclarationHandler(EventBus, ProcessEventsManager,
   * DisabledFeatureFlags)}.
   */
  public static TermsAndConditionsNavigator provideTermsAndConditions(
      EventBus eventBusProvider,
      ProcessEventsManager processEventsManagerProvider,
      DisabledFeatureFlags disabledFeatureFlagsProvider) {
    return Preconditions.checkNotNull(
        AppModule.provideNonSmokersDeclarationHandler(
            eventBusProvider, processEventsManagerProvider, disabledFeatureFlagsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}

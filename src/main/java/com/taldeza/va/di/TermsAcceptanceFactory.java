/*
 * Builds a TermsAndConditionsNavigator from a TermsAndConditionsStore, an EventBus and a
 * LoginEventCapturer by calling provideTermsHandlerOther on the held AppModule. The constructor
 * and create() only store the module and the three Provider handles; resolution happens inside
 * get(), which forwards the values in that order and rejects a null result. The static
 * provideTermsAcceptance makes the same call with values already resolved.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.LoginEventCapturer;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a TermsAndConditionsNavigator from AppModule.provideTermsHandlerOther.
 * ProvideNonSmokersDeclarationHandlerFactory returns the same type, but from a different module method and
 * different inputs.
 */
public final class TermsAcceptanceFactory implements Provider {
  /**
   * Fixed at construction; its provideTermsHandlerOther runs on every get().
   */
  private final AppModule module;

  private final Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginEventCapturer> loginEventCapturerProvider;

  public TermsAcceptanceFactory(
      AppModule module,
      Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginEventCapturer> loginEventCapturerProvider) {
    this.module = module;
    this.termsAndConditionsStoreProvider = termsAndConditionsStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginEventCapturerProvider = loginEventCapturerProvider;
  }

  /**
   * TermsAndConditionsStore is read first and LoginEventCapturer last; if a read throws, the later
   * handles are skipped and the module is not called, and nothing is cached between calls.
   */
  @Override public TermsAndConditionsNavigator get() {
    return Preconditions.checkNotNull(
        module.provideTermsHandlerOther(
            termsAndConditionsStoreProvider.get(),
            eventBusProvider.get(),
            loginEventCapturerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its four arguments to the constructor unchanged and in order.
   */
  public static TermsAcceptanceFactory create(
      AppModule module,
      Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginEventCapturer> loginEventCapturerProvider) {
    return new TermsAcceptanceFactory(
        module, termsAndConditionsStoreProvider, eventBusProvider, loginEventCapturerProvider);
  }

  /**
   * Proxies {@link AppModule#provideTermsHandlerOther(TermsAndConditionsStore, EventBus,
   * LoginEventCapturer)}.
   */
  public static TermsAndConditionsNavigator provideTermsAcceptance(
      AppModule instance,
      TermsAndConditionsStore termsAndConditionsStoreProvider,
      EventBus eventBusProvider,
      LoginEventCapturer loginEventCapturerProvider) {
    // No Provider is read here; the caller's values go straight to the module, whose result is
    // null-checked as in get().
    return Preconditions.checkNotNull(
        instance.provideTermsHandlerOther(
            termsAndConditionsStoreProvider, eventBusProvider, loginEventCapturerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}

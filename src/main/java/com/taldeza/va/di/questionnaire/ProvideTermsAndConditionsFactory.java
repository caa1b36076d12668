/*
 * Supplies a TermsAndConditionsNavigator from an EventBus and a ProcessEventsManager.
 * QuestionnaireModule.provideTermsAndConditions is static, so this factory holds no module. Each
 * get pulls both values from their providers and calls the static method, which builds a new
 * TermsAndConditionsImpl.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTermsAndConditionsFactory implements Provider<TermsAndConditionsNavigator> {
  private final Provider<EventBus> contextProvider;

  private final Provider<ProcessEventsManager> dependencyProvider;

  public ProvideTermsAndConditionsFactory(
      Provider<EventBus> contextProvider, Provider<ProcessEventsManager> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TermsAndConditionsNavigator get() {
    // The event bus comes first, then the process events manager, matching the static method's
    // parameters.
    return proxyProvideTermsAndConditions(contextProvider.get(), dependencyProvider.get());
  }

  public static ProvideTermsAndConditionsFactory create(
      Provider<EventBus> contextProvider, Provider<ProcessEventsManager> dependencyProvider) {
    return new ProvideTermsAndConditionsFactory(contextProvider, dependencyProvider);
  }

  /** Proxies {@link QuestionnaireModule#provideTermsAndConditions(EventBus, ProcessEventsManager)}. */
  public static TermsAndConditionsNavigator proxyProvideTermsAndConditions(
      EventBus context, ProcessEventsManager dependency) {
    // The method is called on the class, not on an instance, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        QuestionnaireModule.provideTermsAndConditions(context, dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

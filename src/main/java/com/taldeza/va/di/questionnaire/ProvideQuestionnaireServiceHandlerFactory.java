/*
 * Takes a ServiceGenerator from its provider on each get call and hands it, with the stored
 * QuestionnaireModule, to provideQuestionnaireServiceHandler. That method passes
 * QuestionnaireApi.class to the generator.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies QuestionnaireApi as returned by ServiceGenerator.create. This factory does not
 * construct it itself.
 */
public final class ProvideQuestionnaireServiceHandlerFactory implements Provider<QuestionnaireApi> {
  private final QuestionnaireModule module;

  private final Provider<ServiceGenerator> locatorProvider;

  public ProvideQuestionnaireServiceHandlerFactory(
      QuestionnaireModule module, Provider<ServiceGenerator> locatorProvider) {
    this.module = module;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public QuestionnaireApi get() {
    // No result is kept, so each get reaches the generator again, and whether the same
    // QuestionnaireApi comes back is up to the generator.
    return proxyProvideQuestionnaireServiceHandler(module, locatorProvider.get());
  }

  public static ProvideQuestionnaireServiceHandlerFactory create(
      QuestionnaireModule module, Provider<ServiceGenerator> locatorProvider) {
    return new ProvideQuestionnaireServiceHandlerFactory(module, locatorProvider);
  }

  /** Proxies {@link QuestionnaireModule#provideQuestionnaireServiceHandler(ServiceGenerator)}. */
  public static QuestionnaireApi proxyProvideQuestionnaireServiceHandler(
      QuestionnaireModule instance, ServiceGenerator serviceLocator) {
    // A null from the generator fails here with NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(
        instance.provideQuestionnaireServiceHandler(serviceLocator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

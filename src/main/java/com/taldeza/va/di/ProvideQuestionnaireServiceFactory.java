/*
 * Obtains the QuestionnaireApi from AppModule.resolveQuestionnaireService using a
 * ServiceGenerator, read from a provider in get() or passed directly to the static proxy.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuestionnaireServiceFactory implements Provider<QuestionnaireApi> {
  private final AppModule module;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public ProvideQuestionnaireServiceFactory(AppModule module, Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.module = module;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public QuestionnaireApi get() {
    // Whether the same API instance is returned across calls depends on the module and the
    // ServiceGenerator provider; this class keeps no result.
    return Preconditions.checkNotNull(module.resolveQuestionnaireService(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideQuestionnaireServiceFactory create(AppModule module, Provider<ServiceGenerator> serviceGenerator) {
    return new ProvideQuestionnaireServiceFactory(module, serviceGenerator);
  }

  /** Proxies {@link AppModule#resolveQuestionnaireService(ServiceGenerator)}. */
  public static QuestionnaireApi proxyProvideQuestionnaireService(AppModule instance, ServiceGenerator serviceGenerator) {
    // A null result triggers Dagger's checkNotNull, throwing a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.resolveQuestionnaireService(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the shared.questionnaire.service QuestionnaireRepository by calling
 * QuestionnaireModule.provideQuestionnaireServiceImpl with a BearerAuthorization, a
 * QuestionnaireApi, a RequestExecutor and a SessionManager. Construction and create only store the
 * module and the four providers. Each get call draws a fresh value from every provider, in field
 * order, and the module method builds a new repository with new, so this class shares no instance.
 * The QuestionnaireApi input is the type ProvideQuestionnaireServiceHandlerFactory supplies, and
 * the result is the type ProvideQuestionnaireServiceFactory consumes.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuestionnaireServiceImplFactory implements Provider<QuestionnaireRepository> {
  private final QuestionnaireModule module;

  private final Provider<BearerAuthorization> connectionProvider;

  private final Provider<QuestionnaireApi> handlerProvider;

  private final Provider<RequestExecutor> serviceLocatorProvider;

  private final Provider<SessionManager> preferencesProvider;

  public ProvideQuestionnaireServiceImplFactory(
      QuestionnaireModule module,
      Provider<BearerAuthorization> connectionProvider,
      Provider<QuestionnaireApi> handlerProvider,
      Provider<RequestExecutor> serviceLocatorProvider,
      Provider<SessionManager> preferencesProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
    this.handlerProvider = handlerProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    // The four values are passed in constructor order (authorization, API, executor, session
    // manager), and the module forwards them unchanged to the repository constructor.
    return proxyProvideQuestionnaireServiceImpl(
        module,
        connectionProvider.get(),
        handlerProvider.get(),
        serviceLocatorProvider.get(),
        preferencesProvider.get());
  }

  public static ProvideQuestionnaireServiceImplFactory create(
      QuestionnaireModule module,
      Provider<BearerAuthorization> connectionProvider,
      Provider<QuestionnaireApi> handlerProvider,
      Provider<RequestExecutor> serviceLocatorProvider,
      Provider<SessionManager> preferencesProvider) {
    return new ProvideQuestionnaireServiceImplFactory(
        module, connectionProvider, handlerProvider, serviceLocatorProvider, preferencesProvider);
  }

  /** Proxies {@link QuestionnaireModule#provideQuestionnaireServiceImpl(BearerAuthorization, QuestionnaireApi, RequestExecutor, SessionManager)}. */
  public static QuestionnaireRepository proxyProvideQuestionnaireServiceImpl(
      QuestionnaireModule instance,
      BearerAuthorization connection,
      QuestionnaireApi handler,
      RequestExecutor serviceLocator,
      SessionManager preferences) {
    // Rejects a null repository with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideQuestionnaireServiceImpl(connection, handler, serviceLocator, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

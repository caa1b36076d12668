/*
 * Supplies a TermsAndConditionsInteractor from a FileManager, an EventBus and an
 * AppConfigRepository through the static QuestionnaireModule.provideTermsAndConditionsRepository,
 * so no module instance is stored. Each get call resolves the three providers, and the static
 * method builds a new TermsAndConditionsConfigImpl. It reads the content and article ids from the
 * AppConfigRepository during that call.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTermsAndConditionsRepositoryFactory implements Provider<TermsAndConditionsInteractor> {
  private final Provider<FileManager> sessionProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<AppConfigRepository> repositoryProvider;

  public ProvideTermsAndConditionsRepositoryFactory(
      Provider<FileManager> sessionProvider,
      Provider<EventBus> contextProvider,
      Provider<AppConfigRepository> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsAndConditionsInteractor get() {
    // The repository is resolved on each get, so the interactor receives the ids the config
    // repository returns at that moment.
    return proxyProvideTermsAndConditionsRepository(
        sessionProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static ProvideTermsAndConditionsRepositoryFactory create(
      Provider<FileManager> sessionProvider,
      Provider<EventBus> contextProvider,
      Provider<AppConfigRepository> repositoryProvider) {
    return new ProvideTermsAndConditionsRepositoryFactory(
        sessionProvider, contextProvider, repositoryProvider);
  }

  /**
   * Proxies {@link QuestionnaireModule#provideTermsAndConditionsRepository(FileManager, EventBus,
   * AppConfigRepository)}.
   */
  public static TermsAndConditionsInteractor proxyProvideTermsAndConditionsRepository(
      FileManager session, EventBus context, AppConfigRepository repository) {
    // A null interactor from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        QuestionnaireModule.provideTermsAndConditionsRepository(session, context, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

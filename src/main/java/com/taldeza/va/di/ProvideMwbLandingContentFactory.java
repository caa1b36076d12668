/*
 * Supplies a QuestionnaireController by calling provideMwbLandingContent on the stored AppModule
 * with five values: MWBLearnMoreItems, QuestionnaireService, EventBus, MainThreadExecutor and
 * QuestionnaireRepository. The constructor and create() only keep the module and the providers.
 * Each get() resolves the providers again, left to right, and routes the values through the static
 * provideQuestionnaireController, which adds a null check on the module's result.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMwbLandingContentFactory implements Provider<QuestionnaireController> {
  private final AppModule module;

  private final Provider<MWBLearnMoreItems> contentProvider;

  private final Provider<QuestionnaireService> serviceProvider;

  private final Provider<EventBus> baseProvider;

  /**
   * Holds the MainThreadExecutor, not a session object; it is the fourth value passed to the
   * module.
   */
  private final Provider<MainThreadExecutor> sessionProvider;

  /**
   * Holds the QuestionnaireRepository, which is passed last.
   */
  private final Provider<QuestionnaireRepository> featureProvider;

  public ProvideMwbLandingContentFactory(
      AppModule module,
      Provider<MWBLearnMoreItems> contentProvider,
      Provider<QuestionnaireService> serviceProvider,
      Provider<EventBus> baseProvider,
      Provider<MainThreadExecutor> sessionProvider,
      Provider<QuestionnaireRepository> featureProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
    this.serviceProvider = serviceProvider;
    this.baseProvider = baseProvider;
    this.sessionProvider = sessionProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public QuestionnaireController get() {
    // If any provider throws, the providers listed after it are not called and the module method
    // is never reached.
    return provideQuestionnaireController(
        module,
        contentProvider.get(),
        serviceProvider.get(),
        baseProvider.get(),
        sessionProvider.get(),
        featureProvider.get());
  }

  public static ProvideMwbLandingContentFactory create(
      AppModule module,
      Provider<MWBLearnMoreItems> contentProvider,
      Provider<QuestionnaireService> serviceProvider,
      Provider<EventBus> baseProvider,
      Provider<MainThreadExecutor> sessionProvider,
      Provider<QuestionnaireRepository> featureProvider) {
    return new ProvideMwbLandingContentFactory(
        module, contentProvider, serviceProvider, baseProvider, sessionProvider, featureProvider);
  }

  public static QuestionnaireController provideQuestionnaireController(
      AppModule module,
      MWBLearnMoreItems content,
      QuestionnaireService service,
      EventBus base,
      MainThreadExecutor session,
      QuestionnaireRepository feature) {
    // A null return throws NullPointerException with this message, so get() never hands back null.
    return Preconditions.checkNotNull(
        module.provideMwbLandingContent(content, service, base, session, feature),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles a QuestionnaireController by resolving five dependencies (a NutritionBase, a
 * QuestionnaireService, an EventBus, a MainThreadExecutor and a QuestionnaireRepository) and
 * handing them to the module's provideVnaLandingPresenter method. Providers are stored at
 * construction and read only inside get(), so each call uses whatever the providers return at that
 * moment. The static provideQuestionnaire runs the same module call for callers that already have
 * the values, and both paths reject a null result with NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.vna.nutrition.NutritionBase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireFactory implements Provider<QuestionnaireController> {
  private final AppModule module;

  private final Provider<NutritionBase> secondProvider;

  private final Provider<QuestionnaireService> thirdProvider;

  private final Provider<EventBus> fourthProvider;

  private final Provider<MainThreadExecutor> fifthProvider;

  private final Provider<QuestionnaireRepository> sixthProvider;

  /**
   * Fields are filled in parameter order with no validation, so a null provider surfaces only when
   * get() calls it.
   */
  public QuestionnaireFactory(AppModule module, Provider<NutritionBase> secondProvider,
      Provider<QuestionnaireService> thirdProvider, Provider<EventBus> fourthProvider,
      Provider<MainThreadExecutor> fifthProvider,
      Provider<QuestionnaireRepository> sixthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static QuestionnaireFactory create(AppModule module, Provider<NutritionBase> secondProvider,
      Provider<QuestionnaireService> thirdProvider, Provider<EventBus> fourthProvider,
      Provider<MainThreadExecutor> fifthProvider,
      Provider<QuestionnaireRepository> sixthProvider) {
    return new QuestionnaireFactory(module, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  public static QuestionnaireController provideQuestionnaire(AppModule instance,
      NutritionBase nutrition, QuestionnaireService referenceDataLoader, EventBus eventBus,
      MainThreadExecutor mainThreadExecutor, QuestionnaireRepository questionnaireRepository) {
    return Preconditions.checkNotNull(instance.provideVnaLandingPresenter(nutrition, referenceDataLoader, eventBus, mainThreadExecutor, questionnaireRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireController get() {
    // Arguments evaluate left to right, so the NutritionBase provider runs first and the
    // QuestionnaireRepository provider runs last.
    return provideQuestionnaire(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}

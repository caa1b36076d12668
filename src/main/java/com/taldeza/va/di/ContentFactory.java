/*
 * Supplies a QuestionnaireResponse by calling provideVnaQuestionnaireFactory on the stored
 * AppModule, which needs no other dependency. Nothing is cached, so each get() repeats that module
 * call.
 */
package com.taldeza.va.di;

import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentFactory implements Provider<QuestionnaireResponse> {
  private final AppModule module;

  public ContentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public QuestionnaireResponse get() {
    return provideQuestionnaireResponse(module);
  }

  public static ContentFactory create(AppModule module) {
    return new ContentFactory(module);
  }

  public static QuestionnaireResponse provideQuestionnaireResponse(AppModule module) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVnaQuestionnaireFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

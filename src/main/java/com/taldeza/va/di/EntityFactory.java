/*
 * Produces a QuestionnaireSelection from a QuestionnaireRepository via
 * AppModule.provideMwbQuestions. ProvideEntityFactory yields the same type from the same input but
 * calls provideVnaRepository instead, so the two are not interchangeable even though their
 * signatures match. get reads the repository provider on each call and delegates to the static
 * provideEntity, which rejects a null result with NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EntityFactory implements Provider {
    private final AppModule component;
    private final Provider<QuestionnaireRepository> entityProvider;

    public EntityFactory(AppModule appModule, Provider<QuestionnaireRepository> entityProvider) {
        this.component = appModule;
        this.entityProvider = entityProvider;
    }

    public static EntityFactory create(AppModule appModule, Provider<QuestionnaireRepository> entityProvider) {
        return new EntityFactory(appModule, entityProvider);
    }

    public static QuestionnaireSelection provideEntity(AppModule appModule, QuestionnaireRepository questionnaireRepository) {
        return (QuestionnaireSelection) Preconditions.checkNotNull(appModule.provideMwbQuestions(questionnaireRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionnaireSelection get() {
        return provideEntity(this.component, this.entityProvider.get());
    }
}

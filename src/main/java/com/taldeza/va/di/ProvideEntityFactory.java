/*
 * Produces a QuestionnaireSelection by handing a QuestionnaireRepository to
 * AppModule.provideVnaRepository. Its signatures match EntityFactory exactly, yet that class calls
 * provideMwbQuestions, so picking the other factory still compiles but routes through a different
 * module method. get pulls the repository from its provider each time and goes through the static
 * provideEntity, which throws NullPointerException on a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEntityFactory implements Provider {
    private final AppModule component;
    private final Provider<QuestionnaireRepository> entityProvider;

    public ProvideEntityFactory(AppModule appModule, Provider<QuestionnaireRepository> entityProvider) {
        this.component = appModule;
        this.entityProvider = entityProvider;
    }

    public static ProvideEntityFactory create(AppModule appModule, Provider<QuestionnaireRepository> entityProvider) {
        return new ProvideEntityFactory(appModule, entityProvider);
    }

    public static QuestionnaireSelection provideEntity(AppModule appModule, QuestionnaireRepository questionnaireRepository) {
        return (QuestionnaireSelection) Preconditions.checkNotNull(appModule.provideVnaRepository(questionnaireRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionnaireSelection get() {
        return provideEntity(this.component, this.entityProvider.get());
    }
}

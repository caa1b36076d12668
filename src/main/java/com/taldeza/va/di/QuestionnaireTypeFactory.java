/*
 * Yields the QuestionMapper that AppModule.provideQuestionMapper builds around UnitLabels. create
 * only records the module and the UnitLabels provider. The static provideQuestionnaireType holds
 * the actual call and is also usable without a factory instance. Its cast and checkNotNull mean a
 * null mapper from the module becomes a NullPointerException instead of reaching the caller.
 */
package com.taldeza.va.di;

import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.questionnaire.state.UnitLabels;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a QuestionMapper from provideQuestionMapper, passing UnitLabels taken from its
 * provider on every get. Nothing is cached here.
 */
public final class QuestionnaireTypeFactory implements Provider {
    private final AppModule component;
    private final Provider<UnitLabels> unitLabelsProvider;

    public QuestionnaireTypeFactory(AppModule appModule, Provider<UnitLabels> unitLabelsProvider) {
        this.component = appModule;
        this.unitLabelsProvider = unitLabelsProvider;
    }

    public static QuestionnaireTypeFactory create(AppModule appModule, Provider<UnitLabels> unitLabelsProvider) {
        return new QuestionnaireTypeFactory(appModule, unitLabelsProvider);
    }

    public static QuestionMapper provideQuestionnaireType(AppModule appModule, UnitLabels unitLabels) {
        return (QuestionMapper) Preconditions.checkNotNull(appModule.provideQuestionMapper(unitLabels), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionMapper get() {
        return provideQuestionnaireType(this.component, this.unitLabelsProvider.get());
    }
}

/*
 * Provides a QuestionnaireRepository built by AppModule.provideVnaQuestionnaireService from a
 * DataStore, a QuestionMapper and a QuestionnaireResponse. get() asks the three stored providers
 * in that order and forwards the values through the static helper. The helper turns a null module
 * result into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVnaQuestionnaireServiceFactory implements Provider<QuestionnaireRepository> {
    private final AppModule module;
    /**
     * Asked anew on each get(). Whether that yields a new DataStore each time depends on how this
     * provider is built.
     */
    private final Provider<DataStore> provider;
    private final Provider<QuestionMapper> secondProvider;
    private final Provider<QuestionnaireResponse> thirdProvider;

    public ProvideVnaQuestionnaireServiceFactory(AppModule module, Provider<DataStore> provider, Provider<QuestionMapper> secondProvider, Provider<QuestionnaireResponse> thirdProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Stores the arguments without checks, so a null provider only shows up as a
     * NullPointerException on the first get().
     */
    public static ProvideVnaQuestionnaireServiceFactory create(AppModule module, Provider<DataStore> provider, Provider<QuestionMapper> secondProvider, Provider<QuestionnaireResponse> thirdProvider) {
        return new ProvideVnaQuestionnaireServiceFactory(module, provider, secondProvider, thirdProvider);
    }

    public static QuestionnaireRepository provideVnaQuestionnaireService(AppModule instance, DataStore dataStore, QuestionMapper questionMapper, QuestionnaireResponse questionnaireResponse) {
        return Preconditions.checkNotNull(instance.provideVnaQuestionnaireService(dataStore, questionMapper, questionnaireResponse), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionnaireRepository get() {
        // Nothing is cached, so two get() calls make two module calls.
        return provideVnaQuestionnaireService(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}

/*
 * Provides the shared.questionnaire.service QuestionnaireRepository by delegating to
 * VnaQuestionnaireModule.provideQuestionnaireRepository, which constructs it directly from its
 * four inputs. One field holds the provider for each input. get() fetches BearerAuthorization,
 * QuestionnaireApi, RequestExecutor and UserProfileStore in that order and routes them through the
 * static method. That method's null check throws NullPointerException with the given message.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import dagger.internal.Preconditions;

/**
 * Supplies the shared.questionnaire.service QuestionnaireRepository from four dependencies. The
 * QuestionnaireApi type matches what QuestionnaireApiFactory supplies.
 */
public final class QuestionnaireRepositoryFactory implements javax.inject.Provider {
	private final VnaQuestionnaireModule module;
	/**
	 * Despite the name, this provides a BearerAuthorization, the repository's first constructor
	 * argument.
	 */
	private final javax.inject.Provider<BearerAuthorization> httpClientProvider;
	private final javax.inject.Provider<QuestionnaireApi> questionnaireApiProvider;
	/**
	 * Provides a RequestExecutor, passed as the third argument.
	 */
	private final javax.inject.Provider<RequestExecutor> serviceConnectionProvider;
	/**
	 * Provides a UserProfileStore, passed as the last argument.
	 */
	private final javax.inject.Provider<UserProfileStore> dataStoreProvider;

	public QuestionnaireRepositoryFactory(VnaQuestionnaireModule module,
										  javax.inject.Provider<BearerAuthorization> httpClientProvider,
										  javax.inject.Provider<QuestionnaireApi> questionnaireApiProvider,
										  javax.inject.Provider<RequestExecutor> serviceConnectionProvider,
										  javax.inject.Provider<UserProfileStore> dataStoreProvider) {
		this.module = module;
		this.httpClientProvider = httpClientProvider;
		this.questionnaireApiProvider = questionnaireApiProvider;
		this.serviceConnectionProvider = serviceConnectionProvider;
		this.dataStoreProvider = dataStoreProvider;
	}

	public static QuestionnaireRepositoryFactory create(VnaQuestionnaireModule module,
														  javax.inject.Provider<BearerAuthorization> httpClientProvider,
														  javax.inject.Provider<QuestionnaireApi> questionnaireApiProvider,
														  javax.inject.Provider<RequestExecutor> serviceConnectionProvider,
														  javax.inject.Provider<UserProfileStore> dataStoreProvider) {
		return new QuestionnaireRepositoryFactory(module, httpClientProvider, questionnaireApiProvider, serviceConnectionProvider, dataStoreProvider);
	}

	public static QuestionnaireRepository provideQuestionnaireRepository(VnaQuestionnaireModule instance, BearerAuthorization httpClient, QuestionnaireApi questionnaireApi, RequestExecutor serviceConnection, UserProfileStore dataStore) {
		// The module builds the repository with new, so this check passes for the shown module
		// method.
		return Preconditions.checkNotNull(instance.provideQuestionnaireRepository(httpClient, questionnaireApi, serviceConnection, dataStore), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnaireRepository get() {
		// Each call fetches all four dependencies again, and because the module method uses new,
		// it returns a distinct repository object.
		return provideQuestionnaireRepository(module, httpClientProvider.get(), questionnaireApiProvider.get(), serviceConnectionProvider.get(), dataStoreProvider.get());
	}
}

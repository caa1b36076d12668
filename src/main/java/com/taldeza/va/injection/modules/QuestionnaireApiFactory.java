/*
 * Wraps VnaQuestionnaireModule.provideQuestionnaireApi as a javax.inject.Provider. get() fetches a
 * ServiceGenerator, and the static provideQuestionnaireApi passes it to the module. A null result
 * becomes a NullPointerException.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import dagger.internal.Preconditions;

/**
 * Supplies QuestionnaireApi by passing that interface's class to ServiceGenerator.create.
 */
public final class QuestionnaireApiFactory implements javax.inject.Provider {
	private final VnaQuestionnaireModule module;
	/**
	 * Holds a ServiceGenerator provider; the module calls create on the generator it returns.
	 */
	private final javax.inject.Provider<ServiceGenerator> serviceRegistryProvider;

	public QuestionnaireApiFactory(VnaQuestionnaireModule module, javax.inject.Provider<ServiceGenerator> serviceRegistryProvider) {
		this.module = module;
		this.serviceRegistryProvider = serviceRegistryProvider;
	}

	public static QuestionnaireApiFactory create(VnaQuestionnaireModule module, javax.inject.Provider<ServiceGenerator> serviceRegistryProvider) {
		return new QuestionnaireApiFactory(module, serviceRegistryProvider);
	}

	public static QuestionnaireApi provideQuestionnaireApi(VnaQuestionnaireModule instance, ServiceGenerator serviceRegistry) {
		// The module returns whatever ServiceGenerator.create gives for the QuestionnaireApi
		// class, and this check rejects a null there.
		return Preconditions.checkNotNull(instance.provideQuestionnaireApi(serviceRegistry), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnaireApi get() {
		// Each get() looks up a ServiceGenerator again and calls create again. Whether the same
		// QuestionnaireApi comes back depends on ServiceGenerator.create.
		return provideQuestionnaireApi(module, serviceRegistryProvider.get());
	}
}

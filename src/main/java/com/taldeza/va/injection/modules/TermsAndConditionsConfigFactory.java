/*
 * Supplies a TermsAndConditionsInteractor by calling the static
 * VnaQuestionnaireModule.provideTermsAndConditionsConfig. Three providers are stored. get()
 * fetches a FileManager, an EventBus and an AppConfigRepository. The module then builds a
 * TermsAndConditionsConfigImpl from the first two plus the terms config and options it reads from
 * the AppConfigRepository.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.Preconditions;

/**
 * Holds no module reference, because VnaQuestionnaireModule.provideTermsAndConditionsConfig is
 * static.
 */
public final class TermsAndConditionsConfigFactory implements javax.inject.Provider {
	/**
	 * Named for a session manager, but it provides a FileManager, the first argument.
	 */
	private final javax.inject.Provider<FileManager> sessionManagerProvider;
	private final javax.inject.Provider<EventBus> runtimeEnvironmentProvider;
	/**
	 * AppConfigRepository provider; the module reads two terms values from it on each build and
	 * does not pass the repository itself on.
	 */
	private final javax.inject.Provider<AppConfigRepository> appConfigProvider;

	public TermsAndConditionsConfigFactory(javax.inject.Provider<FileManager> sessionManagerProvider, javax.inject.Provider<EventBus> runtimeEnvironmentProvider, javax.inject.Provider<AppConfigRepository> appConfigProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
		this.runtimeEnvironmentProvider = runtimeEnvironmentProvider;
		this.appConfigProvider = appConfigProvider;
	}

	public static TermsAndConditionsConfigFactory create(javax.inject.Provider<FileManager> sessionManagerProvider, javax.inject.Provider<EventBus> runtimeEnvironmentProvider, javax.inject.Provider<AppConfigRepository> appConfigProvider) {
		return new TermsAndConditionsConfigFactory(sessionManagerProvider, runtimeEnvironmentProvider, appConfigProvider);
	}

	public static TermsAndConditionsInteractor provideTermsAndConditionsConfig(FileManager sessionManager, EventBus runtimeEnvironment, AppConfigRepository appConfig) {
		// Called on the class, not on an instance; a null result raises NullPointerException with
		// this message.
		return Preconditions.checkNotNull(VnaQuestionnaireModule.provideTermsAndConditionsConfig(sessionManager, runtimeEnvironment, appConfig), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TermsAndConditionsInteractor get() {
		// Each call goes back through the module, so every new interactor gets whatever
		// getTermsAndConditionsConfig and getTermsAndConditionsOptions return at that moment.
		return provideTermsAndConditionsConfig(sessionManagerProvider.get(), runtimeEnvironmentProvider.get(), appConfigProvider.get());
	}
}

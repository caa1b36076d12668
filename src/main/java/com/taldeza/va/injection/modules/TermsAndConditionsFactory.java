/*
 * Supplies a TermsAndConditionsNavigator through the static
 * VnaQuestionnaireModule.provideTermsAndConditions. get() fetches an EventBus and a
 * ProcessEventsManager. The module wraps them in a new TermsAndConditionsImpl together with two
 * fixed long arrays, one holding a single value and one empty.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;

/**
 * Holds no module reference, because VnaQuestionnaireModule.provideTermsAndConditions is static.
 */
public final class TermsAndConditionsFactory implements javax.inject.Provider {
	private final javax.inject.Provider<EventBus> runtimeEnvironmentProvider;
	/**
	 * Provides a ProcessEventsManager, passed as the module's second argument.
	 */
	private final javax.inject.Provider<ProcessEventsManager> dataSourceProvider;

	public TermsAndConditionsFactory(javax.inject.Provider<EventBus> runtimeEnvironmentProvider, javax.inject.Provider<ProcessEventsManager> dataSourceProvider) {
		this.runtimeEnvironmentProvider = runtimeEnvironmentProvider;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static TermsAndConditionsFactory create(javax.inject.Provider<EventBus> runtimeEnvironmentProvider, javax.inject.Provider<ProcessEventsManager> dataSourceProvider) {
		return new TermsAndConditionsFactory(runtimeEnvironmentProvider, dataSourceProvider);
	}

	public static TermsAndConditionsNavigator provideTermsAndConditions(EventBus runtimeEnvironment, ProcessEventsManager dataSource) {
		// The module uses new, so this check passes for the shown code; a null would throw
		// NullPointerException with this message.
		return Preconditions.checkNotNull(VnaQuestionnaireModule.provideTermsAndConditions(runtimeEnvironment, dataSource), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TermsAndConditionsNavigator get() {
		// Both providers are queried on each call, and each call yields a new
		// TermsAndConditionsImpl.
		return provideTermsAndConditions(runtimeEnvironmentProvider.get(), dataSourceProvider.get());
	}
}

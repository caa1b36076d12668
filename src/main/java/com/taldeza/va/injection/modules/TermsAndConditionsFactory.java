package com.taldeza.va.injection.modules;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;

/**
 * Holds no module reference, because QuestionnaireModule.provideTermsAndConditions is static.
 */
public final class TermsAndConditionsFactory implements g.a.a {
	private final g.a.a<EventBus> runtimeEnvironmentProvider;
	private final g.a.a<ProcessEventsManager> dataSourceProvider;

	public TermsAndConditionsFactory(g.a.a<EventBus> runtimeEnvironmentProvider, g.a.a<ProcessEventsManager> dataSourceProvider) {
		this.runtimeEnvironmentProvider = runtimeEnvironmentProvider;
		this.dataSourceProvider = dataSourceProvider;
	}

	public static TermsAndConditionsFactory create(g.a.a<EventBus> runtimeEnvironmentProvider, g.a.a<ProcessEventsManager> dataSourceProvider) {
		return new TermsAndConditionsFactory(runtimeEnvironmentProvider, dataSourceProvider);
	}

	public static TermsAndConditionsNavigator provideTermsAndConditions(EventBus runtimeEnvironment, ProcessEventsManager dataSource) {
		return Preconditions.checkNotNull(QuestionnaireModule.provideTermsAndConditions(runtimeEnvironment, dataSource), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Each call yields a new TermsAndConditionsImpl with its own fixed long arrays.
	 */
	@Override
	public TermsAndConditionsNavigator get() {
		return provideTermsAndConditions(runtimeEnvironmentProvider.get(), dataSourceProvider.get());
	}
}

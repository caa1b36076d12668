package com.taldeza.va.di2;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;

/**
 * Builds AutoSyncGoogleFitHandler instances from three providers.
 */
public final class LoginRestrictionViewModelFactory implements g.a.a<AutoSyncGoogleFitHandler> {
    private final g.a.a<EventBus> baseDependenciesProvider;
    private final g.a.a<AutoSyncGoogleFitInteractor> presenterProvider;
    private final g.a.a<AppPreferences> settingsProvider;

    public LoginRestrictionViewModelFactory(g.a.a<EventBus> baseDependenciesProvider, g.a.a<AutoSyncGoogleFitInteractor> presenterProvider, g.a.a<AppPreferences> settingsProvider) {
        this.baseDependenciesProvider = baseDependenciesProvider;
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static LoginRestrictionViewModelFactory create(g.a.a<EventBus> baseDependenciesProvider, g.a.a<AutoSyncGoogleFitInteractor> presenterProvider, g.a.a<AppPreferences> settingsProvider) {
        return new LoginRestrictionViewModelFactory(baseDependenciesProvider, presenterProvider, settingsProvider);
    }

    /**
     * Builds a handler from ready values, with no providers involved. The argument order must
     * match the handler constructor.
     */
    public static AutoSyncGoogleFitHandler newInstance(EventBus baseDependencies, AutoSyncGoogleFitInteractor presenter, AppPreferences settings) {
        return new AutoSyncGoogleFitHandler(baseDependencies, presenter, settings);
    }

    @Override
    public AutoSyncGoogleFitHandler get() {
        // Builds a new handler on every call, with a fresh get() on each provider.
        return newInstance(baseDependenciesProvider.get(), presenterProvider.get(), settingsProvider.get());
    }
}

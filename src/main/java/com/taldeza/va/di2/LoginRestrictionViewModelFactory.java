/*
 * Supplies `AutoSyncGoogleFitHandler` instances through `javax.inject.Provider`. The object holds
 * three providers, and on each `get()` it pulls an `EventBus`, an `AutoSyncGoogleFitInteractor`
 * and `AppPreferences` from them, then passes them to `newInstance`, which calls the handler's
 * constructor. `create` is a static shortcut for the constructor. `newInstance` can be called
 * directly when the three dependencies are already at hand.
 */
package com.taldeza.va.di2;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;

public final class LoginRestrictionViewModelFactory implements javax.inject.Provider<AutoSyncGoogleFitHandler> {
    private final javax.inject.Provider<EventBus> baseDependenciesProvider;
    private final javax.inject.Provider<AutoSyncGoogleFitInteractor> presenterProvider;
    private final javax.inject.Provider<AppPreferences> settingsProvider;

    public LoginRestrictionViewModelFactory(javax.inject.Provider<EventBus> baseDependenciesProvider, javax.inject.Provider<AutoSyncGoogleFitInteractor> presenterProvider, javax.inject.Provider<AppPreferences> settingsProvider) {
        this.baseDependenciesProvider = baseDependenciesProvider;
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static LoginRestrictionViewModelFactory create(javax.inject.Provider<EventBus> baseDependenciesProvider, javax.inject.Provider<AutoSyncGoogleFitInteractor> presenterProvider, javax.inject.Provider<AppPreferences> settingsProvider) {
        return new LoginRestrictionViewModelFactory(baseDependenciesProvider, presenterProvider, settingsProvider);
    }

    public static AutoSyncGoogleFitHandler newInstance(EventBus baseDependencies, AutoSyncGoogleFitInteractor presenter, AppPreferences settings) {
        return new AutoSyncGoogleFitHandler(baseDependencies, presenter, settings);
    }

    @Override
    public AutoSyncGoogleFitHandler get() {
        // Nothing is cached here, so every call asks all three providers again and builds a new
        // handler around whatever they return.
        return newInstance(baseDependenciesProvider.get(), presenterProvider.get(), settingsProvider.get());
    }
}

/*
 * A javax.inject Provider that builds a new SHealthConnectionHandler on each get() from the
 * current preferences and data provider instances. The returned handler has no view, so callers
 * must set one before connect.
 */
package com.taldeza.va.samsunghealth.connection;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import javax.inject.Provider;

public final class SHealthConnectionHandlerFactory implements Provider {
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<SamsungHealthDataProvider> healthStoreProvider;

    public SHealthConnectionHandlerFactory(Provider<AppPreferences> settingsProvider, Provider<SamsungHealthDataProvider> healthStoreProvider) {
        this.settingsProvider = settingsProvider;
        this.healthStoreProvider = healthStoreProvider;
    }

    public static SHealthConnectionHandlerFactory of(Provider<AppPreferences> settingsProvider, Provider<SamsungHealthDataProvider> healthStoreProvider) {
        return new SHealthConnectionHandlerFactory(settingsProvider, healthStoreProvider);
    }

    /**
     * Static wiring shared by get() and by direct callers that already hold the instances.
     */
    public static SHealthConnectionHandler create(AppPreferences settings, SamsungHealthDataProvider healthStore) {
        return new SHealthConnectionHandler(settings, healthStore);
    }

    @Override
    public SHealthConnectionHandler get() {
        // Each get() resolves both providers again and returns a new handler, so the view and
        // permission flag belong to that handler alone.
        return create(settingsProvider.get(), healthStoreProvider.get());
    }
}

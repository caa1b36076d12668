/*
 * Builds a PolicyCashbackLandingModel through AppModule.providePolicyCashbackLandingModel from
 * four dependencies, each held as a provider: a FileManager, an EventBus, a NetworkMonitor and an
 * AppConfigRepository. get() pulls one value from each provider and hands them, with the module,
 * to the static helper, which rejects a null result. No result is cached, so each get() builds
 * through the module again.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PolicyCashbackLandingFactory implements Provider {
    private final AppModule module;
    private final Provider<FileManager> sessionProvider;
    private final Provider<EventBus> baseProvider;
    private final Provider<NetworkMonitor> dbProvider;
    private final Provider<AppConfigRepository> configProvider;

    /**
     * Argument order must match providePolicyCashbackLandingModel: sessionProvider yields the
     * FileManager, baseProvider the EventBus, dbProvider the NetworkMonitor and configProvider the
     * AppConfigRepository.
     */
    public PolicyCashbackLandingFactory(AppModule module, Provider<FileManager> sessionProvider, Provider<EventBus> baseProvider, Provider<NetworkMonitor> dbProvider, Provider<AppConfigRepository> configProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.baseProvider = baseProvider;
        this.dbProvider = dbProvider;
        this.configProvider = configProvider;
    }

    public static PolicyCashbackLandingFactory create(AppModule module, Provider<FileManager> sessionProvider, Provider<EventBus> baseProvider, Provider<NetworkMonitor> dbProvider, Provider<AppConfigRepository> configProvider) {
        return new PolicyCashbackLandingFactory(module, sessionProvider, baseProvider, dbProvider, configProvider);
    }

    /**
     * Callable without a factory instance when the four values are already at hand; it skips the
     * providers and goes straight to the module method.
     */
    public static PolicyCashbackLandingModel providePolicyCashbackLanding(AppModule module, FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        PolicyCashbackLandingModel result = module.providePolicyCashbackLandingModel(fileManager, eventBus, networkMonitor, appConfigRepository);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public PolicyCashbackLandingModel get() {
        // Java evaluates these arguments left to right, so the providers are asked in the order
        // FileManager, EventBus, NetworkMonitor, AppConfigRepository. If one throws, the ones
        // after it are never asked.
        return providePolicyCashbackLanding(this.module, this.sessionProvider.get(), this.baseProvider.get(), this.dbProvider.get(), this.configProvider.get());
    }
}

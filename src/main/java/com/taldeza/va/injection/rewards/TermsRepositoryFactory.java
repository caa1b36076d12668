/*
 * Produces a TermsAndConditionsInteractor on each get(). It fetches a FileManager, an EventBus and
 * an AppConfigRepository, then calls the static RewardsModule method. That method reads both terms
 * settings from the repository at that moment and builds a new TermsAndConditionsConfigImpl.
 * Settings changed between get() calls are reflected only in interactors built afterwards.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.Preconditions;

public final class TermsRepositoryFactory implements javax.inject.Provider<TermsAndConditionsInteractor> {
    /**
     * Provider fields map to module parameters by type; this one supplies the FileManager, passed
     * first.
     */
    private final javax.inject.Provider<FileManager> appConfigProvider;
    private final javax.inject.Provider<EventBus> baseProvider;
    /**
     * Supplies the AppConfigRepository whose primary and secondary terms settings are read during
     * each build.
     */
    private final javax.inject.Provider<AppConfigRepository> serviceProvider;

    public TermsRepositoryFactory(javax.inject.Provider<FileManager> appConfigProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<AppConfigRepository> serviceProvider) {
        this.appConfigProvider = appConfigProvider;
        this.baseProvider = baseProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        // The three providers are read in the module's parameter order. If any of them throws, no
        // interactor is built.
        return provideChecked(appConfigProvider.get(), baseProvider.get(), serviceProvider.get());
    }

    public static TermsRepositoryFactory create(javax.inject.Provider<FileManager> appConfigProvider, javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<AppConfigRepository> serviceProvider) {
        return new TermsRepositoryFactory(appConfigProvider, baseProvider, serviceProvider);
    }

    /**
     * A null from the module causes checkNotNull to throw NullPointerException with the message
     * instead of returning null.
     */
    public static TermsAndConditionsInteractor provideChecked(FileManager appConfig, EventBus bus, AppConfigRepository appConfigRepository) {
        return Preconditions.checkNotNull(RewardsModule.provideTermsRepository(appConfig, bus, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

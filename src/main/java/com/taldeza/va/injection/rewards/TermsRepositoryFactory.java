package com.taldeza.va.injection.rewards;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.Preconditions;

/**
 * Field names do not match their types: appConfigProvider yields the FileManager and
 * serviceProvider yields the AppConfigRepository. Keep the arguments in the order their types
 * require.
 */
public final class TermsRepositoryFactory implements g.a.a<TermsAndConditionsInteractor> {
    private final g.a.a<FileManager> appConfigProvider;
    private final g.a.a<EventBus> baseProvider;
    private final g.a.a<AppConfigRepository> serviceProvider;

    public TermsRepositoryFactory(g.a.a<FileManager> appConfigProvider, g.a.a<EventBus> baseProvider, g.a.a<AppConfigRepository> serviceProvider) {
        this.appConfigProvider = appConfigProvider;
        this.baseProvider = baseProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        return provideChecked(appConfigProvider.get(), baseProvider.get(), serviceProvider.get());
    }

    public static TermsRepositoryFactory create(g.a.a<FileManager> appConfigProvider, g.a.a<EventBus> baseProvider, g.a.a<AppConfigRepository> serviceProvider) {
        return new TermsRepositoryFactory(appConfigProvider, baseProvider, serviceProvider);
    }

    /**
     * This static entry point can be used without building a factory. It throws
     * NullPointerException if the module returns null.
     */
    public static TermsAndConditionsInteractor provideChecked(FileManager appConfig, EventBus bus, AppConfigRepository appConfigRepository) {
        return Preconditions.checkNotNull(RewardsModule.provideTermsRepository(appConfig, bus, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

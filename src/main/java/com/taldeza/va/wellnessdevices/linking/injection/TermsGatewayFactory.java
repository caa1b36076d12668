/*
 * Supplies TermsAndConditionsInteractor by resolving a FileManager, an EventBus and an
 * AppConfigRepository, then calling the module's static provideTermsGateway. That method reads the
 * two terms keys from the config repository and builds a TermsAndConditionsConfigImpl. The keys
 * are read again at each get(), so every new instance sees whatever the repository returns at that
 * moment.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsGatewayFactory implements Provider<TermsAndConditionsInteractor> {
    /**
     * Supplies the FileManager passed as the module's fileManager argument.
     */
    private final Provider<FileManager> linkingConfigProvider;
    private final Provider<EventBus> environmentProvider;
    private final Provider<AppConfigRepository> appConfigProvider;

    public TermsGatewayFactory(Provider<FileManager> linkingConfigProvider, Provider<EventBus> environmentProvider, Provider<AppConfigRepository> appConfigProvider) {
        this.linkingConfigProvider = linkingConfigProvider;
        this.environmentProvider = environmentProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static TermsGatewayFactory create(Provider<FileManager> linkingConfigProvider, Provider<EventBus> environmentProvider, Provider<AppConfigRepository> appConfigProvider) {
        return new TermsGatewayFactory(linkingConfigProvider, environmentProvider, appConfigProvider);
    }

    /**
     * Resolved arguments go straight to the module, and nothing is cached in this class.
     */
    public static TermsAndConditionsInteractor provideTermsGateway(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        return Preconditions.checkNotNull(WellnessDevicesLinkingModule.provideTermsGateway(fileManager, eventBus, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TermsAndConditionsInteractor get() {
        return provideTermsGateway(linkingConfigProvider.get(), environmentProvider.get(), appConfigProvider.get());
    }
}

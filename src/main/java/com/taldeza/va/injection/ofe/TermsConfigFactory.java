/*
 * Builds a TermsAndConditionsInteractor from a FileManager, an EventBus and an AppConfigRepository
 * by calling the static OfeModule.provideOfeTerms. Unlike most factories here it holds no
 * OfeModule, so create and the constructor take only the three providers. get can therefore run
 * without any module instance.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsConfigFactory implements Provider<TermsAndConditionsInteractor> {
    private final Provider<FileManager> clientProvider;

    private final Provider<EventBus> contextProvider;

    /**
     * Yields the AppConfigRepository, the third and last argument.
     */
    private final Provider<AppConfigRepository> configProvider;

    public TermsConfigFactory(Provider<FileManager> clientProvider, Provider<EventBus> contextProvider, Provider<AppConfigRepository> configProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        return provideTermsConfig(clientProvider.get(), contextProvider.get(), configProvider.get());
    }

    public static TermsConfigFactory create(Provider<FileManager> clientProvider, Provider<EventBus> contextProvider, Provider<AppConfigRepository> configProvider) {
        return new TermsConfigFactory(clientProvider, contextProvider, configProvider);
    }

    /**
     * The call goes to a static module method with no module instance involved; a null from
     * provideOfeTerms throws a NullPointerException with this message.
     */
    public static TermsAndConditionsInteractor provideTermsConfig(FileManager client, EventBus context, AppConfigRepository config) {
        return Preconditions.checkNotNull(OfeModule.provideOfeTerms(client, context, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Adapts the static AppModule.provideTermsAndConditionsForVersion to a javax.inject Provider of
 * TermsAndConditionsInteractor. The three providers are stored at construction. get() resolves
 * them and passes the values through proxyTermsAndConditions, which calls the module and turns a
 * null result into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls the static provideTermsAndConditionsForVersion, so no AppModule instance is held. Each
 * get() builds a new result from three lookups.
 */
public final class ProvideTermsAndConditionsForVersionFactory implements Provider<TermsAndConditionsInteractor> {
    /**
     * Supplies the FileManager passed first, whatever its name suggests.
     */
    private final Provider<com.taldeza.va.api.FileManager> termsProvider;
    /**
     * Supplies the EventBus passed second.
     */
    private final Provider<com.taldeza.va.base.events.EventBus> baseProvider;
    private final Provider<AppConfigRepository> appConfigProvider;

    public ProvideTermsAndConditionsForVersionFactory(Provider<com.taldeza.va.api.FileManager> termsProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider, Provider<AppConfigRepository> appConfigProvider) {
        this.termsProvider = termsProvider;
        this.baseProvider = baseProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static ProvideTermsAndConditionsForVersionFactory create(Provider<com.taldeza.va.api.FileManager> termsProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider, Provider<AppConfigRepository> appConfigProvider) {
        return new ProvideTermsAndConditionsForVersionFactory(termsProvider, baseProvider, appConfigProvider);
    }

    /**
     * Argument order follows provideTermsAndConditionsForVersion. The three types differ, so a
     * swap does not compile.
     */
    public static TermsAndConditionsInteractor proxyTermsAndConditions(com.taldeza.va.api.FileManager fileManager, com.taldeza.va.base.events.EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Because the call is static, the three arguments are the only inputs. This method does
        // not check any of them for null before the call.
        TermsAndConditionsInteractor result = AppModule.provideTermsAndConditionsForVersion(fileManager, eventBus, appConfigRepository);
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (TermsAndConditionsInteractor)result;
    }

    @Override
    public TermsAndConditionsInteractor get() {
        // Providers are resolved left to right. If one throws, the later ones are not asked and
        // the module method does not run.
        return proxyTermsAndConditions(termsProvider.get(), baseProvider.get(), appConfigProvider.get());
    }
}

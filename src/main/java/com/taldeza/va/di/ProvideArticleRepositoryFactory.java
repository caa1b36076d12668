/*
 * Turns AppModule.provideArticleRepository into a Provider. get() takes one value from each of the
 * four dependency providers and passes them, with the module, to the static
 * provideArticleRepository. That method calls the module and lets no null result through. Callers
 * that already hold the four values can call the static method directly and skip the providers.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.mwb.articles.ArticleRepository;
import com.taldeza.va.api.FileManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ArticleRepository through AppModule.provideArticleRepository. The four providers are read
 * again on each get() call, and nothing is cached here.
 */
public final class ProvideArticleRepositoryFactory implements Provider<ArticleRepository> {
    /**
     * The module whose provideArticleRepository builds the repository; every get() goes through
     * this one instance.
     */
    private final AppModule module;
    /**
     * The four providers follow the parameter order of the module method: FileManager, EventBus,
     * NetworkMonitor, AppConfigRepository.
     */
    private final Provider<FileManager> provider;
    private final Provider<EventBus> secondProvider;
    private final Provider<NetworkMonitor> thirdProvider;
    private final Provider<AppConfigRepository> fourthProvider;

    public ProvideArticleRepositoryFactory(AppModule module, Provider<FileManager> provider, Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider, Provider<AppConfigRepository> fourthProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Does the same as the constructor, with the same arguments.
     */
    public static ProvideArticleRepositoryFactory create(AppModule module, Provider<FileManager> provider, Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider, Provider<AppConfigRepository> fourthProvider) {
        return new ProvideArticleRepositoryFactory(module, provider, secondProvider, thirdProvider, fourthProvider);
    }

    public static ArticleRepository provideArticleRepository(AppModule instance, FileManager fileManager, EventBus bus, NetworkMonitor networkMonitor, AppConfigRepository configRepository) {
        // If the module returns null, Dagger's checkNotNull throws NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideArticleRepository(fileManager, bus, networkMonitor, configRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleRepository get() {
        // Java evaluates arguments left to right, so the FileManager provider is asked first and
        // the AppConfigRepository provider last. If one of them throws, the later providers are
        // not asked and the module is not called.
        return provideArticleRepository(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}

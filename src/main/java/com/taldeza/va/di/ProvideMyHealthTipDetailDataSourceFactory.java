/*
 * Turns AppModule.provideMyHealthTipDetailDataSource into a Provider. get() pulls a FileManager,
 * an EventBus, a NetworkMonitor and an AppConfigRepository from its providers and passes them to
 * the static method. That method calls the module and turns a null result into a
 * NullPointerException. Callers that already hold the four values can call the static method
 * directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MyHealthTipDetailDataSource through AppModule.provideMyHealthTipDetailDataSource. No
 * result is cached, so each get() call reaches the module again.
 */
public final class ProvideMyHealthTipDetailDataSourceFactory implements Provider<MyHealthTipDetailDataSource> {
    private final AppModule module;
    /**
     * The providers follow the parameter order of the module method, and get() passes them in that
     * order.
     */
    private final Provider<FileManager> provider;
    private final Provider<EventBus> secondProvider;
    private final Provider<NetworkMonitor> thirdProvider;
    private final Provider<AppConfigRepository> fourthProvider;

    public ProvideMyHealthTipDetailDataSourceFactory(AppModule module, Provider<FileManager> provider, Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider, Provider<AppConfigRepository> fourthProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static ProvideMyHealthTipDetailDataSourceFactory create(AppModule module, Provider<FileManager> provider, Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider, Provider<AppConfigRepository> fourthProvider) {
        // Does the same as the constructor, with the same arguments.
        return new ProvideMyHealthTipDetailDataSourceFactory(module, provider, secondProvider, thirdProvider, fourthProvider);
    }

    public static MyHealthTipDetailDataSource provideMyHealthTipDetailDataSource(AppModule instance, FileManager fileManager, EventBus bus, NetworkMonitor networkMonitor, AppConfigRepository configRepository) {
        // A null from the module is never passed on; checkNotNull throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideMyHealthTipDetailDataSource(fileManager, bus, networkMonitor, configRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyHealthTipDetailDataSource get() {
        // Arguments are evaluated left to right, so the FileManager provider is asked first and
        // the AppConfigRepository provider last. If one of them throws, the later providers are
        // not asked and the module is not called.
        return provideMyHealthTipDetailDataSource(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}

/*
 * Builds ConfirmAndSubmitService from a ProcessEventsManager, an EventBus, a FileManager and an
 * SnvDataStore. Each is kept as a Provider and resolved only when get() runs. The values then go,
 * with the held AppModule, to the static provideConfirmAndSubmitService. That method calls
 * provideSnvSubmitter and throws NullPointerException on a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitService;
import com.taldeza.va.snv.onboarding.repository.SnvDataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSnvSubmitterFactory implements Provider<ConfirmAndSubmitService> {
    private final AppModule component;
    private final Provider<ProcessEventsManager> processEventsManagerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<SnvDataStore> snvDataStoreProvider;

    /**
     * No Provider is called here, so creating the factory builds none of the four collaborators.
     */
    public ProvideSnvSubmitterFactory(AppModule module, Provider<ProcessEventsManager> processEventsManagerProvider, Provider<EventBus> eventBusProvider, Provider<FileManager> fileManagerProvider, Provider<SnvDataStore> snvDataStoreProvider) {
        this.component = module;
        this.processEventsManagerProvider = processEventsManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.snvDataStoreProvider = snvDataStoreProvider;
    }

    public static ProvideSnvSubmitterFactory create(AppModule module, Provider<ProcessEventsManager> processEventsManagerProvider, Provider<EventBus> eventBusProvider, Provider<FileManager> fileManagerProvider, Provider<SnvDataStore> snvDataStoreProvider) {
        return new ProvideSnvSubmitterFactory(module, processEventsManagerProvider, eventBusProvider, fileManagerProvider, snvDataStoreProvider);
    }

    /**
     * The argument order must stay that of provideSnvSubmitter, which this method forwards to
     * unchanged.
     */
    public static ConfirmAndSubmitService provideConfirmAndSubmitService(AppModule component, ProcessEventsManager processEventsManager, EventBus eventBus, FileManager fileManager, SnvDataStore snvDataStore) {
        return (ConfirmAndSubmitService) Preconditions.checkNotNull(component.provideSnvSubmitter(processEventsManager, eventBus, fileManager, snvDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfirmAndSubmitService get() {
        // Resolves the four collaborators left to right; if one Provider throws, the later ones
        // are not called and no service is built.
        return provideConfirmAndSubmitService(component, processEventsManagerProvider.get(), eventBusProvider.get(), fileManagerProvider.get(), snvDataStoreProvider.get());
    }
}

/**
 * A {@link Provider} of {@link ConfirmAndSubmitService} instances.
 */

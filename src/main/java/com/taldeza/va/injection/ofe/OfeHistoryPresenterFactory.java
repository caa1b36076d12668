/*
 * Routes a FileStorage and an EventBus from its providers, plus the application held by OfeModule,
 * into a new ImageDownloader. The static provideImageDownloader makes the module call and the null
 * check, so it can be used without a factory instance.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.api.FileStorage;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.history.imagedownload.ImageDownloader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, this supplies the ImageDownloader from OfeModule.provideImageDownloader, not a
 * presenter. Each get() resolves both providers again and creates a new downloader.
 */
public final class OfeHistoryPresenterFactory implements Provider<ImageDownloader> {
    private final OfeModule module;

    /**
     * repositoryProvider supplies the FileStorage, passed to the downloader's constructor after
     * the application.
     */
    private final Provider<FileStorage> repositoryProvider;

    private final Provider<EventBus> schedulerProvider;

    public OfeHistoryPresenterFactory(OfeModule module, Provider<FileStorage> repositoryProvider, Provider<EventBus> schedulerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ImageDownloader get() {
        // The FileStorage is resolved before the EventBus, following argument order.
        return provideImageDownloader(module, repositoryProvider.get(), schedulerProvider.get());
    }

    public static OfeHistoryPresenterFactory create(OfeModule module, Provider<FileStorage> repositoryProvider, Provider<EventBus> schedulerProvider) {
        return new OfeHistoryPresenterFactory(module, repositoryProvider, schedulerProvider);
    }

    public static ImageDownloader provideImageDownloader(OfeModule module, FileStorage repository, EventBus scheduler) {
        ImageDownloader imageDownloader = module.provideImageDownloader(repository, scheduler);
        // A null from the module ends in a NullPointerException with this message rather than a
        // null downloader.
        Preconditions.checkNotNull(imageDownloader, "Cannot return null from a non-@Nullable @Provides method");
        return imageDownloader;
    }
}

/*
 * Turns AppModule.provideProfilePhotoUploader into a Provider. get() takes a FileManager, an
 * EventBus and AppPreferences from its three providers and passes them to the static method. That
 * method calls the module and throws NullPointerException on a null result. Callers that already
 * hold the three values can call the static method directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.ProfilePhotoUploader;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ProfilePhotoUploader through AppModule.provideProfilePhotoUploader. Nothing is cached, so each
 * get() call asks the module for a new result.
 */
public final class ProvideProfilePhotoUploaderFactory implements Provider<ProfilePhotoUploader> {
    private final AppModule module;
    /**
     * The providers match the module method's parameters in order: FileManager, EventBus,
     * AppPreferences.
     */
    private final Provider<FileManager> provider;
    private final Provider<EventBus> secondProvider;
    private final Provider<AppPreferences> thirdProvider;

    public ProvideProfilePhotoUploaderFactory(AppModule module, Provider<FileManager> provider, Provider<EventBus> secondProvider, Provider<AppPreferences> thirdProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ProvideProfilePhotoUploaderFactory create(AppModule module, Provider<FileManager> provider, Provider<EventBus> secondProvider, Provider<AppPreferences> thirdProvider) {
        // Does the same as the constructor, with the same arguments.
        return new ProvideProfilePhotoUploaderFactory(module, provider, secondProvider, thirdProvider);
    }

    public static ProfilePhotoUploader provideProfilePhotoUploader(AppModule instance, FileManager fileManager, EventBus bus, AppPreferences appPreferences) {
        // If the module returns null, Dagger's checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideProfilePhotoUploader(fileManager, bus, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfilePhotoUploader get() {
        // The FileManager provider is asked first and the AppPreferences provider last. If one of
        // them throws, the module is not called.
        return provideProfilePhotoUploader(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}

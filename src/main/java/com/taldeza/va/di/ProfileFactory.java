/*
 * Creates a ProfilePhotoManager by handing a FileStorage, an EventBus and a PhotoCallback to
 * AppModule.provideProfileRepository on the stored module. get() resolves the three providers in
 * that order on every call and delegates to the static provideProfilePhotoManager. That method can
 * also be called directly with ready values, and it turns a null module result into a
 * NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileStorage;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.utilities.photohandler.PhotoCallback;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFactory implements Provider<ProfilePhotoManager> {
  private final AppModule module;

  /**
   * Despite its name, this provider supplies the FileStorage, which is the first argument after
   * the module.
   */
  private final Provider<FileStorage> featureProvider;

  private final Provider<EventBus> baseProvider;

  private final Provider<PhotoCallback> photoHandlerProvider;

  public ProfileFactory(
      AppModule module,
      Provider<FileStorage> featureProvider,
      Provider<EventBus> baseProvider,
      Provider<PhotoCallback> photoHandlerProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.baseProvider = baseProvider;
    this.photoHandlerProvider = photoHandlerProvider;
  }

  @Override
  public ProfilePhotoManager get() {
    // If one provider throws, the providers after it are not asked and the module method is not
    // reached.
    return provideProfilePhotoManager(
        module, featureProvider.get(), baseProvider.get(), photoHandlerProvider.get());
  }

  public static ProfileFactory create(
      AppModule module,
      Provider<FileStorage> featureProvider,
      Provider<EventBus> baseProvider,
      Provider<PhotoCallback> photoHandlerProvider) {
    return new ProfileFactory(module, featureProvider, baseProvider, photoHandlerProvider);
  }

  public static ProfilePhotoManager provideProfilePhotoManager(
      AppModule module,
      FileStorage feature,
      EventBus base,
      PhotoCallback photoHandler) {
    return Preconditions.checkNotNull(
        module.provideProfileRepository(feature, base, photoHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

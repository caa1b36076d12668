/*
 * Serves a PhotoCallback from the held AppModule: get and the static providePhotoHandler both end
 * in providePhotoCallback, and a null result throws NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.utilities.photohandler.PhotoCallback;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the PhotoCallback from AppModule.providePhotoCallback, which takes no
 * dependencies.
 */
public final class PhotoHandlerFactory implements Provider {
  private final AppModule module;

  public PhotoHandlerFactory(AppModule module) {
    this.module = module;
  }

  public static PhotoHandlerFactory create(AppModule module) {
    // Returns a new factory on each call, unlike the shared instance that
    // AppDatabaseFactory.create returns.
    return new PhotoHandlerFactory(module);
  }

  public static PhotoCallback providePhotoHandler(AppModule module) {
    return Preconditions.checkNotNull(module.providePhotoCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhotoCallback get() {
    return providePhotoHandler(module);
  }
}

/*
 * Hands out the GoogleFitService that the held AppModule builds, through a static helper that both
 * get and outside callers use and that throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.googlefit.dataaccess.GoogleFitService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the GoogleFitService from AppModule.provideGoogleFitService, which takes no
 * dependencies.
 */
public final class GoogleFitDaoFactory implements Provider {
  private final AppModule module;

  public GoogleFitDaoFactory(AppModule module) {
    this.module = module;
  }

  public static GoogleFitDaoFactory create(AppModule module) {
    return new GoogleFitDaoFactory(module);
  }

  public static GoogleFitService provideGoogleFitDao(AppModule module) {
    // The module method is invoked on every call; no result is kept here.
    return Preconditions.checkNotNull(module.provideGoogleFitService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleFitService get() {
    return provideGoogleFitDao(module);
  }
}

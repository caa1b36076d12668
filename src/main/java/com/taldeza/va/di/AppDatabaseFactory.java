/*
 * Supplies an AsyncTaskRunner by calling the static AppModule.provideAsyncTaskRunner and rejecting
 * a null result with NullPointerException; create always hands back one shared factory.
 */
package com.taldeza.va.di;

import com.taldeza.va.AsyncTaskRunner;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Needs no module instance because provideAsyncTaskRunner is static on AppModule.
 */
public final class AppDatabaseFactory implements Provider {
  @Override
  public AsyncTaskRunner get() {
    return provideAppDatabase();
  }

  public static AppDatabaseFactory create() {
    // INSTANCE lives in a nested holder class, so every create call returns the same factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static AsyncTaskRunner provideAppDatabase() {
    return Preconditions.checkNotNull(AppModule.provideAsyncTaskRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Lazily created shared instance.
  private static final class InstanceHolder {
    private static final AppDatabaseFactory INSTANCE = new AppDatabaseFactory();
  }
}

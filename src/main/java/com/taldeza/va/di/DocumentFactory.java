/*
 * Yields a FileStorage lazily: each get() resolves a FileManager and passes it, together with the
 * AppModule stored at construction, to the module's instance method, so the module must be
 * supplied up front.
 */
package com.taldeza.va.di;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a FileStorage via AppModule.provideFileStorage, which needs the FileManager from
 * secondProvider.
 */
public final class DocumentFactory implements Provider<FileStorage> {
  private final AppModule module;

  private final Provider<FileManager> secondProvider;

  public DocumentFactory(AppModule module, Provider<FileManager> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  public static DocumentFactory create(AppModule module, Provider<FileManager> secondProvider) {
    return new DocumentFactory(module, secondProvider);
  }

  /**
   * Throws NullPointerException carrying the message below if the module returns null, so no null
   * FileStorage leaves this method.
   */
  public static FileStorage provideDocument(AppModule instance, FileManager fileManager) {
    return Preconditions.checkNotNull(instance.provideFileStorage(fileManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileStorage get() {
    return provideDocument(module, secondProvider.get());
  }
}

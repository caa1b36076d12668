/*
 * Feeds file storage, app config and a main-thread executor into AppModule.provideProofUploadView
 * to get a ProofUploadView, either through get() or through the static proxy.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.vhc.ProofUploadView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a ProofUploadView via AppModule.provideProofUploadView. Each get() asks all three providers
 * again.
 */
public final class ProvideVhcFactory implements Provider<ProofUploadView> {
  private final AppModule module;

  /**
   * Provides FileStorage, the module's first argument; the next two fields yield
   * AppConfigRepository and MainThreadExecutor, in that order, as their types show.
   */
  private final Provider<FileStorage> appConfigProvider;

  private final Provider<AppConfigRepository> postProvider;

  private final Provider<MainThreadExecutor> fileStorageProvider;

  public ProvideVhcFactory(AppModule module, Provider<FileStorage> appConfigProvider, Provider<AppConfigRepository> postProvider, Provider<MainThreadExecutor> fileStorageProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.postProvider = postProvider;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public ProofUploadView get() {
    // Arguments follow the module's parameter order of file storage, app config repository,
    // executor; a null view throws a NullPointerException here.
    return Preconditions.checkNotNull(module.provideProofUploadView(appConfigProvider.get(), postProvider.get(), fileStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideVhcFactory create(AppModule module, Provider<FileStorage> appConfig, Provider<AppConfigRepository> post, Provider<MainThreadExecutor> fileStorage) {
    return new ProvideVhcFactory(module, appConfig, post, fileStorage);
  }

  /** Proxies {@link AppModule#provideProofUploadView(FileStorage, AppConfigRepository, MainThreadExecutor)}. */
  public static ProofUploadView proxyProvideVhc(AppModule instance, FileStorage appConfig, AppConfigRepository post, MainThreadExecutor fileStorage) {
    // Same module call without providers, for callers already holding the three objects; parameter
    // types, not names, show what each argument is.
    return Preconditions.checkNotNull(instance.provideProofUploadView(appConfig, post, fileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

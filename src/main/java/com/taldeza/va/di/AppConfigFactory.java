/*
 * Builds a CacheCleaner by resolving nine dependencies from providers and handing them, with the
 * stored module, to the module's provideCacheCleaner method. The constructor and create only store
 * the providers, so no dependency is resolved until get runs. get pulls a value from each provider
 * on every call and passes them through provideAppConfig, which rejects a null result.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.support.CacheCleaner;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CacheCleaner from provideCacheCleaner, which takes a context, five data
 * stores, the config repository and preferences.
 */
public final class AppConfigFactory implements Provider<CacheCleaner> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The five DataStore providers share one type, so the compiler cannot catch a swap. Their order
   * must match provideAppConfig: the first becomes countyDataStore, the second benefitDataStore,
   * and so on to the fifth, which becomes longTermDataStore.
   */
  private final Provider<DataStore> firstRProvider;

  private final Provider<DataStore> secondRProvider;

  private final Provider<DataStore> thirdRProvider;

  private final Provider<DataStore> fourthRProvider;

  private final Provider<DataStore> fifthRProvider;

  private final Provider<AppConfigRepository> repositoryProvider;

  private final Provider<AppPreferences> sessionProvider;

  public AppConfigFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DataStore> firstRProvider, Provider<DataStore> secondRProvider,
      Provider<DataStore> thirdRProvider, Provider<DataStore> fourthRProvider,
      Provider<DataStore> fifthRProvider, Provider<AppConfigRepository> repositoryProvider,
      Provider<AppPreferences> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firstRProvider = firstRProvider;
    this.secondRProvider = secondRProvider;
    this.thirdRProvider = thirdRProvider;
    this.fourthRProvider = fourthRProvider;
    this.fifthRProvider = fifthRProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CacheCleaner get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // context first and session last. A provider that throws stops the later ones from being
    // queried.
    return provideAppConfig(module, contextProvider.get(), firstRProvider.get(), secondRProvider.get(), thirdRProvider.get(), fourthRProvider.get(), fifthRProvider.get(), repositoryProvider.get(), sessionProvider.get());
  }

  public static AppConfigFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<DataStore> firstRProvider, Provider<DataStore> secondRProvider,
      Provider<DataStore> thirdRProvider, Provider<DataStore> fourthRProvider,
      Provider<DataStore> fifthRProvider, Provider<AppConfigRepository> repositoryProvider,
      Provider<AppPreferences> sessionProvider) {
    return new AppConfigFactory(module, contextProvider, firstRProvider, secondRProvider, thirdRProvider, fourthRProvider, fifthRProvider, repositoryProvider, sessionProvider);
  }

  public static CacheCleaner provideAppConfig(AppModule instance, Context context,
      DataStore countyDataStore, DataStore benefitDataStore, DataStore starDataStore,
      DataStore partnerDataStore, DataStore longTermDataStore,
      AppConfigRepository appConfigRepository, AppPreferences appPreferences) {
    // Dagger's Preconditions.checkNotNull returns the value unchanged when it is non-null and
    // otherwise throws NullPointerException with the given message, so callers never receive null
    // from this path.
    return Preconditions.checkNotNull(instance.provideCacheCleaner(context, countyDataStore, benefitDataStore, starDataStore, partnerDataStore, longTermDataStore, appConfigRepository, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

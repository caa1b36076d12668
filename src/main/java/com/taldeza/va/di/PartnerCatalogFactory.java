/*
 * Supplies a PartnerRepository that AppModule builds from seven collaborators: a request executor,
 * a PartnerApi, a landing repository, an event bus, a user profile store, a bearer authorization
 * and an item list provider. The constructor stores one Provider per input. get() resolves them
 * all and passes the values to the static provideCatalog, which forwards them to
 * providePartnerRepository and null-checks the result. PartnerServiceFactory is a Provider of the
 * PartnerApi input.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.ItemListProvider;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.snv.landing.repository.LandingRepository;
import com.taldeza.va.snv.partners.network.PartnerApi;
import com.taldeza.va.snv.partners.network.PartnerRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartnerCatalogFactory implements Provider<PartnerRepository> {
  private final AppModule module;

  /**
   * The seven provider fields are listed in the order their values reach the module:
   * RequestExecutor, PartnerApi, LandingRepository, EventBus, UserProfileStore,
   * BearerAuthorization, ItemListProvider.
   */
  private final Provider<RequestExecutor> settingsProvider;

  private final Provider<PartnerApi> partnerRepositoryProvider;

  private final Provider<LandingRepository> landingProvider;

  private final Provider<EventBus> utilitiesProvider;

  private final Provider<UserProfileStore> sessionProvider;

  private final Provider<BearerAuthorization> networkProvider;

  private final Provider<ItemListProvider> preferencesProvider;

  /**
   * Stores the providers without calling any, so no input is created until get() runs.
   */
  public PartnerCatalogFactory(AppModule module, Provider<RequestExecutor> settingsProvider,
      Provider<PartnerApi> partnerRepositoryProvider, Provider<LandingRepository> landingProvider,
      Provider<EventBus> utilitiesProvider, Provider<UserProfileStore> sessionProvider,
      Provider<BearerAuthorization> networkProvider,
      Provider<ItemListProvider> preferencesProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.partnerRepositoryProvider = partnerRepositoryProvider;
    this.landingProvider = landingProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no checks.
   */
  public static PartnerCatalogFactory create(AppModule module,
      Provider<RequestExecutor> settingsProvider,
      Provider<PartnerApi> partnerRepositoryProvider, Provider<LandingRepository> landingProvider,
      Provider<EventBus> utilitiesProvider, Provider<UserProfileStore> sessionProvider,
      Provider<BearerAuthorization> networkProvider,
      Provider<ItemListProvider> preferencesProvider) {
    return new PartnerCatalogFactory(module, settingsProvider, partnerRepositoryProvider, landingProvider, utilitiesProvider, sessionProvider, networkProvider, preferencesProvider);
  }

  /**
   * The seven values reach providePartnerRepository in this exact order. A null result throws
   * NullPointerException.
   */
  public static PartnerRepository provideCatalog(AppModule module, RequestExecutor settings,
      PartnerApi partnerRepository, LandingRepository landing, EventBus utilities,
      UserProfileStore session, BearerAuthorization network, ItemListProvider preferences) {
    return Preconditions.checkNotNull(module.providePartnerRepository(settings, partnerRepository, landing, utilities, session, network, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PartnerRepository get() {
    // Every get() resolves all seven providers left to right before the module is called. If one
    // provider throws, the later ones are not asked and no repository is built.
    return provideCatalog(module, settingsProvider.get(), partnerRepositoryProvider.get(), landingProvider.get(), utilitiesProvider.get(), sessionProvider.get(), networkProvider.get(), preferencesProvider.get());
  }
}

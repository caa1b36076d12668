/*
 * Produces a PartnerFetcher by resolving a partner repository and a landing repository and handing
 * them to the held AppModule's providePartnerFetcher. get does this on every call through
 * providePartners, which throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.snv.landing.repository.LandingRepository;
import com.taldeza.va.snv.partners.fetch.PartnerFetcher;
import com.taldeza.va.snv.partners.network.PartnerRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PartnerFetcher via providePartnerFetcher, combining a partner repository with
 * the landing repository.
 */
public final class PartnersFactory implements Provider<PartnerFetcher> {
  private final AppModule module;

  private final Provider<PartnerRepository> firstProvider;

  private final Provider<LandingRepository> secondProvider;

  public PartnersFactory(AppModule module, Provider<PartnerRepository> firstProvider,
      Provider<LandingRepository> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PartnerFetcher get() {
    // The partner repository is resolved before the landing repository, following Java's
    // left-to-right argument evaluation.
    return providePartners(module, firstProvider.get(), secondProvider.get());
  }

  public static PartnersFactory create(AppModule module, Provider<PartnerRepository> firstProvider,
      Provider<LandingRepository> secondProvider) {
    return new PartnersFactory(module, firstProvider, secondProvider);
  }

  public static PartnerFetcher providePartners(AppModule instance,
      PartnerRepository partnerRepository, LandingRepository landingRepository) {
    // Static, so callers that already hold both repositories can build a fetcher without creating
    // a factory. The module instance must still be non-null.
    return Preconditions.checkNotNull(instance.providePartnerFetcher(partnerRepository, landingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

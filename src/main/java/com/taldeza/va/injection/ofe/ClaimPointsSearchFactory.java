/*
 * Supplies the claim-points search presenter by building it through an OfeModule instance. get()
 * resolves an OFEService from its provider, then passes it with the module to the static
 * provideClaimPointsSearch. That helper calls the module and turns a null result into a
 * NullPointerException.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.claimpoints.search.SearchEventTypePresenter;
import com.taldeza.va.ofe.domain.OFEService;

import javax.inject.Provider;

public final class ClaimPointsSearchFactory implements Provider<SearchEventTypePresenter> {
  private final OfeModule module;

  private final Provider<OFEService> ofeServiceProvider;

  public ClaimPointsSearchFactory(OfeModule module, Provider<OFEService> ofeServiceProvider) {
    this.module = module;
    this.ofeServiceProvider = ofeServiceProvider;
  }

  public static ClaimPointsSearchFactory create(OfeModule module, Provider<OFEService> ofeServiceProvider) {
    return new ClaimPointsSearchFactory(module, ofeServiceProvider);
  }

  public static SearchEventTypePresenter provideClaimPointsSearch(OfeModule module, OFEService ofeService) {
    SearchEventTypePresenter result = module.provideClaimPointsSearchPresenter(ofeService);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public SearchEventTypePresenter get() {
    // A new module call happens on every get(); nothing is cached in this factory.
    return provideClaimPointsSearch(module, ofeServiceProvider.get());
  }
}

/*
 * Builds a PartnerDetailsPresenter from dependencies that are already resolved, by calling the
 * static PartnerJourneyModule method. It keeps no state, and create throws NullPointerException if
 * that method returns null.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.PartnerDetailsPresenter;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerManager;

public final class PartnerDetailsPresenterFactory {
  public static PartnerDetailsPresenter create(PartnerRepository service, PartnerManager partnerManager,
      EventBus eventBus) {
    PartnerDetailsPresenter result = PartnerJourneyModule.provideDetailsPresenter(service, partnerManager, eventBus);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Builds a HealthServicesPresenter from an already-resolved repository, partner manager, image
 * loader and event bus by calling the static PartnerJourneyModule.providePartnerPresenter. It
 * keeps no state, and create throws NullPointerException when that method returns null.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.HealthServicesPresenter;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.partnerjourney.network.PartnerManager;
import com.taldeza.va.support.CmsImageLoader;

public final class PartnerPresenterFactory {
  public static HealthServicesPresenter create(PartnerRepository service, PartnerManager partnerManager,
      CmsImageLoader cmsImage, EventBus eventBus) {
    HealthServicesPresenter result = PartnerJourneyModule.providePartnerPresenter(service, partnerManager, cmsImage, eventBus);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

/*
 * Declares one inject method per partner-journey screen: terms and conditions, health services and
 * partner details. Each takes the activity instance whose dependencies are to be supplied.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.partnerjourney.HealthServicesActivity;
import com.taldeza.va.partnerjourney.PartnerDetailsActivity;
import com.taldeza.va.partnerjourney.PartnerTermsAndConditionsActivity;

public interface PartnerJourneyInjector {
    void injectTermsAndConditions(PartnerTermsAndConditionsActivity partnerTermsAndConditionsActivity);
    void injectPartnerActivity(HealthServicesActivity healthServicesActivity);

    void injectPartnerDetails(PartnerDetailsActivity detailsActivity);
}

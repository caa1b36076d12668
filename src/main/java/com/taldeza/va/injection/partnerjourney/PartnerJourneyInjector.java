package com.taldeza.va.injection.partnerjourney;

//pending import com.taldeza.va.partnerjourney.HealthServicesActivity;
//pending import com.taldeza.va.partnerjourney.PartnerDetailsActivity;
//pending import com.taldeza.va.partnerjourney.PartnerTermsAndConditionsActivity;

/**
 * Injection entry points for the partner journey screens. Each screen type needs its own method,
 * because the parameter type decides what gets injected.
 */
public interface PartnerJourneyInjector {
//pending     void injectTermsAndConditions(PartnerTermsAndConditionsActivity partnerTermsAndConditionsActivity);
//pending     void injectPartnerActivity(HealthServicesActivity healthServicesActivity);

//pending     void injectPartnerDetails(PartnerDetailsActivity detailsActivity);
}

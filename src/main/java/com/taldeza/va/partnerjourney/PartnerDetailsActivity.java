/*
 * Concrete partner-details screen that injects itself through the partner-journey injector and
 * always reports the partner link as enabled. It opens the partner website through the navigator
 * after the base class's own handling, passing false as the last argument.
 */
package com.taldeza.va.partnerjourney;

import android.os.Bundle;

import com.taldeza.va.di.ApplicationComponent;

public class PartnerDetailsActivity extends PartnerDetailsBaseActivity {

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getPartnerJourneyInjector().injectPartnerDetails(this);
    }

    @Override
    protected void onPartnerReady(Bundle savedInstanceState, PartnerType partnerType, long partnerId) {
        // Adds nothing to the base behaviour.
        super.onPartnerReady(savedInstanceState, partnerType, partnerId);
    }

    @Override
    protected void openPartnerWebsite(String partnerName, String partnerLink) {
        super.openPartnerWebsite(partnerName, partnerLink);
        navigator.navigateToPartnerWebsite(this, partnerName, partnerId, partnerLink, false);
    }

    @Override
    protected boolean isPartnerLinkEnabled() {
        return true;
    }
}

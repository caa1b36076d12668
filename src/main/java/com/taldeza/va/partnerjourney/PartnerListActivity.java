package com.taldeza.va.partnerjourney;

public class PartnerListActivity extends HealthServicesActivity {

    @Override
    public void openPartnerDetails(PartnerListContract.Partner partner) {
        // These two ids navigate by id alone. Every other partner opens details with the current
        // partner type.
        if (partner.getId() == 224 || partner.getId() == 116) {
            navigationCoordinator.navigateToPartnerWithId(this, partner.getId());
        } else {
            navigationCoordinator.navigateToPartnerDetails(this, getPartnerType(), partner.getId());
        }
    }
}

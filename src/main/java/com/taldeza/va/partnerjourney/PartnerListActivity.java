package com.taldeza.va.partnerjourney;

public class PartnerListActivity extends HealthServicesActivity {

    @Override
    public void openPartnerDetails(com.taldeza.va.partnerjourney.model.Partner partner) {
        // These two ids navigate by id alone. Every other partner opens details with the current
        // partner type.
        if (partner.i() == 224 || partner.i() == 116) {
            navigator.openParticipatingPartnerDetail(this, partner.i());
        } else {
            navigator.openPartnerLongScreen(this, getPartnerType(), partner.i());
        }
    }
}

/*
 * Opens partner details from the health services list. Partner ids 224 and 116 go to the
 * participating-partner detail screen; every other id goes to the long partner screen for the
 * current type.
 */
package com.taldeza.va.partnerjourney;

public class PartnerListActivity extends HealthServicesActivity {

    @Override
    public void openPartnerDetails(com.taldeza.va.partnerjourney.model.Partner partner) {
        if (partner.realmGet$id() == 224 || partner.realmGet$id() == 116) {
            navigator.openParticipatingPartnerDetail(this, partner.realmGet$id());
        } else {
            navigator.openPartnerLongScreen(this, getPartnerType(), partner.realmGet$id());
        }
    }
}

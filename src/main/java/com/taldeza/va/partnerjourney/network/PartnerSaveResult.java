/*
 * Event for a saved partner reference: partner stays null after the error constructor and is set,
 * with SUCCESSFUL, by the success constructor.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.partnerjourney.model.PartnerReference;

public class PartnerSaveResult {
    public final RequestResult result;
    public PartnerReference partner = null;

    PartnerSaveResult(RequestResult result) {
        this.result = result;
    }

    PartnerSaveResult(PartnerReference partnerReference) {
        this(RequestResult.SUCCESSFUL);
        this.partner = partnerReference;
    }
}

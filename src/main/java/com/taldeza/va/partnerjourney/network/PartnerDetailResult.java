/*
 * Event that carries only a request outcome; the constructor taking a PartnerReference discards it
 * and records SUCCESSFUL.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.partnerjourney.model.PartnerReference;

public class PartnerDetailResult {
    public final RequestResult result;

    public PartnerDetailResult(RequestResult result) {
        this.result = result;
    }

    PartnerDetailResult(PartnerReference partnerReference) {
        this(RequestResult.SUCCESSFUL);
    }
}

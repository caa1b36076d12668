/*
 * Wraps a successful partner response so the repository can post it on the event bus for the
 * presenter.
 */
package com.taldeza.va.snv.partners.presentation;

import com.taldeza.va.snv.partners.network.PartnerTypeResponse;

public class PartnerResponseEvent {

    private PartnerTypeResponse response;

    public PartnerResponseEvent(PartnerTypeResponse response) {
        this.response = response;
    }

    public PartnerTypeResponse getResponse() {
        return response;
    }
}

package com.taldeza.va.snv.partners.network;

/**
 * Body sent with the partner lookup, built from a date string and a category key.
 */
public class PartnerRequest {

    public PartnerRequest(String labAppointmentDate, int categoryKey) {

    }
}

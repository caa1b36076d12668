/*
 * Holds a single string, which is null after the no-argument constructor and equals the type
 * argument after the seven-argument one.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.MembershipPassCache;

public class CardValue {
    private String value;

    public CardValue() {
    }

    public CardValue(MembershipPassCache pass, String membershipNumber, String code, String code1, String status, String type, String issuedOn) {
        this.value = type;
    }

    public String getValue() {
        return value;
    }
}

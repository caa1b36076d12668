/*
 * Realm-stored copy of one contact role from the login service response: role type, purpose type,
 * and effective and availability windows, kept as strings exactly as received. Unlike most classes
 * in this package it does not implement DataModel; PhysicalAddress and Telephone declare lists of
 * it.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class ContactRole extends RealmObject {
    private String effectiveFrom;
    private String effectiveTo;
    private String roleType;
    private String rolePurposeType;
    private String availabilityFrom;
    private String availabilityTo;

    public ContactRole() {
    }

    /**
     * Copies the six fields one to one, with no parsing or checking of the date strings, so their
     * format is whatever the response held.
     */
    public ContactRole(LoginServiceResponse.ContactRole contactRole) {
        this.availabilityFrom = contactRole.availabilityFrom;
        this.availabilityTo = contactRole.availabilityTo;
        this.rolePurposeType = contactRole.rolePurposeType;
        this.roleType = contactRole.roleType;
        this.effectiveFrom = contactRole.effectiveFrom;
        this.effectiveTo = contactRole.effectiveTo;
    }

    public String getAvailabilityFrom() {
        return this.availabilityFrom;
    }

    public String getAvailabilityTo() {
        return this.availabilityTo;
    }

    public String getEffectiveFrom() {
        return this.effectiveFrom;
    }

    public String getEffectiveTo() {
        return this.effectiveTo;
    }

    public String getRolePurposeType() {
        return this.rolePurposeType;
    }

    public String getRoleType() {
        return this.roleType;
    }
}

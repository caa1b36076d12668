/*
 * Realm-stored telephone number from the login service response, split into country dial code,
 * area dial code, number and extension, plus an effective window. The mapping constructor copies
 * these as received; getters expose only the dial codes and the number.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Telephone extends RealmObject implements DataModel {
    private String extension;
    private String areaDialCode;
    private String countryDialCode;
    private String contactNumber;
    private String effectiveFrom;
    private String effectiveTo;
    /**
     * No constructor fills contactRoles, so it stays null after construction.
     */
    private RealmList<ContactRole> contactRoles;

    public Telephone() {
    }

    public Telephone(LoginServiceResponse.Telephone telephone) {
        this.extension = telephone.extension;
        this.contactNumber = telephone.contactNumber;
        this.countryDialCode = telephone.countryDialCode;
        this.areaDialCode = telephone.areaDialCode;
        this.effectiveFrom = telephone.effectiveFrom;
        this.effectiveTo = telephone.effectiveTo;
    }

    public String getAreaDialCode() {
        return this.areaDialCode;
    }

    public String getContactNumber() {
        return this.contactNumber;
    }

    public String getCountryDialCode() {
        return this.countryDialCode;
    }
}

/*
 * Realm-stored copy of one address from the login service response, with a contact role list
 * field. The mapping constructor copies the string fields as received and turns the nullable pOBox
 * flag into a plain boolean; no getters are declared.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PhysicalAddress extends RealmObject implements DataModel {
    private boolean poBox;
    private String complex;
    private String streetAddress1;
    private String streetAddress2;
    private String streetAddress3;
    private String place;
    private String postalCode;
    private String country;
    private String unitNumber;
    private String effectiveFrom;
    private String effectiveTo;
    /**
     * Neither constructor fills contactRoles, so it stays null after construction.
     */
    private RealmList<ContactRole> contactRoles;

    public PhysicalAddress() {
    }

    public PhysicalAddress(LoginServiceResponse.PhysicalAddress physicalAddress) {
        this.country = physicalAddress.country;
        Boolean poBox = physicalAddress.pOBox;
        // A null pOBox is stored as false; only an explicit true yields true.
        this.poBox = poBox != null ? poBox : false;
        this.complex = physicalAddress.complex;
        this.postalCode = physicalAddress.postalCode;
        this.streetAddress1 = physicalAddress.streetAddress1;
        this.streetAddress2 = physicalAddress.streetAddress2;
        this.streetAddress3 = physicalAddress.streetAddress3;
        this.unitNumber = physicalAddress.unitNumber;
        this.place = physicalAddress.place;
        this.effectiveFrom = physicalAddress.effectiveFrom;
        this.effectiveTo = physicalAddress.effectiveTo;
    }
}

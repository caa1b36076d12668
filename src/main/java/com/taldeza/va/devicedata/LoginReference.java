/*
 * Realm-stored copy of one reference entry from the login service response: issuer, type
 * descriptors, value and effective window, exposed through getters only.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

/**
 * There are no setters, so values change only by building a new instance from a response.
 */
public class LoginReference extends RealmObject implements DataModel {
    private String issuedBy;
    private String type;
    private String effectiveFrom;
    private String effectiveTo;
    private String value;
    private String typeKey;
    private String typeCode;
    private String typeName;

    public LoginReference() {
    }

    public LoginReference(LoginServiceResponse.Reference reference) {
        // Converts the numeric issuer to its decimal string, so 1042 is stored as "1042";
        // getIssuedBy returns that string, not a number.
        this.issuedBy = Long.toString(reference.issuedBy);
        // The remaining fields are copied unchanged as strings.
        this.type = reference.type;
        this.typeCode = reference.typeCode;
        this.typeKey = reference.typeKey;
        this.value = reference.value;
        this.effectiveFrom = reference.effectiveFrom;
        this.effectiveTo = reference.effectiveTo;
        this.typeName = reference.typeName;
    }

    public String getEffectiveFrom() {
        return this.effectiveFrom;
    }

    public String getEffectiveTo() {
        return this.effectiveTo;
    }

    public String getIssuedBy() {
        return this.issuedBy;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getTypeKey() {
        return this.typeKey;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getValue() {
        return this.value;
    }
}

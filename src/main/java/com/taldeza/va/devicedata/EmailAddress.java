/*
 * Realm-persisted email address copied from a login service response, holding the address value,
 * its effective-from and effective-to strings, and a list of contact roles. Each role in the
 * response is converted into a ContactRole. The no-argument constructor leaves every field null,
 * while the DTO constructor always creates the role list.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class EmailAddress extends RealmObject implements DataModel {
    private RealmList<ContactRole> contactRoles;

    private String value;

    private String effectiveFrom;

    private String effectiveTo;

    public RealmList<ContactRole> getContactRoles() {
        return contactRoles;
    }

    public String getEffectiveFrom() {
        return effectiveFrom;
    }

    public String getEffectiveTo() {
        return effectiveTo;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public EmailAddress() {
    }

    public EmailAddress(LoginServiceResponse.EmailAddress dto) {
        this.setValue(dto.value);
        this.effectiveFrom = dto.effectiveFrom;
        this.effectiveTo = dto.effectiveTo;
        this.contactRoles = new RealmList<ContactRole>();
        // A null or empty dto.contactRoles skips the loop, so the list is empty rather than null
        // and callers can iterate it without a null check.
        if (dto.contactRoles != null && !dto.contactRoles.isEmpty()) {
            for (LoginServiceResponse.ContactRole contactRole : dto.contactRoles) {
                this.getContactRoles().add(new ContactRole(contactRole));
            }
        }
    }
}

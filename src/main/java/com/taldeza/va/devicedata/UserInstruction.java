/*
 * Realm-persisted user instruction holding an instruction id, a type key and an effective-from
 * date, copied from the login response.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class UserInstruction extends RealmObject implements DataModel {
    private String instructionId;
    private String typeKey;
    private String effectiveFrom;

    public UserInstruction() {

    }

    public String getInstructionId() {
        return instructionId;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public UserInstruction(LoginServiceResponse.UserInstruction serviceObject) {
        // The numeric id is stored as its decimal string, so 57 becomes "57". getInstructionId
        // therefore returns text, not a number.
        this.instructionId = Long.toString(serviceObject.id);
        this.typeKey = serviceObject.typeKey;
        this.effectiveFrom = serviceObject.effectiveFrom;
    }
}

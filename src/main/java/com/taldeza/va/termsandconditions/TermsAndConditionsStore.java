package com.taldeza.va.termsandconditions;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.UserInstruction;

/**
 * The terms the member still has to accept, kept as the user instructions of the login answer.
 */
public class TermsAndConditionsStore {
    private final DataStore dataStore;

    public TermsAndConditionsStore(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    public boolean requiresAcceptance() {
        return dataStore.hasAny(UserInstruction.class);
    }

    /** The id and type key of the first pending instruction, or null when none is pending. */
    public String[] getPendingInstruction() {
        return dataStore.findFirst(UserInstruction.class, instruction -> instruction == null ? null
                : new String[]{instruction.getInstructionId(), instruction.getTypeKey()});
    }

    public void setAccepted() {
        dataStore.deleteAll(UserInstruction.class);
    }
}

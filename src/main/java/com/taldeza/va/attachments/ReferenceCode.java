/*
 * Keeps an instruction id as code, with a DataStore.Mapper that turns stored UserInstruction rows
 * into ReferenceCode objects.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.UserInstruction;

public class ReferenceCode {
    public final String code;

    public ReferenceCode(UserInstruction userInstruction) {
        code = userInstruction.getInstructionId();
    }

    /**
     * Adapts the constructor to the DataStore.Mapper interface, one ReferenceCode per
     * UserInstruction.
     */
    public static class ReferenceCodeMapper implements DataStore.Mapper<UserInstruction, ReferenceCode> {
        @Override
        public ReferenceCode map(UserInstruction databaseValue) {
            return new ReferenceCode(databaseValue);
        }
    }
}

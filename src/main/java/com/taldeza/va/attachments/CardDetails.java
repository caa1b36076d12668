/*
 * Builds display fields for a card from a stored LoginReference, and supplies a DataStore.Mapper
 * so that query results can be turned into CardDetails directly. The fields are filled once in the
 * constructor and exposed only through getters.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicedata.LoginReference;

public class CardDetails {
    private String name;
    private String description;
    private String reference;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getReference() {
        return reference;
    }

    public CardDetails(LoginReference loginReference) {
        this.name = "";
        if (!StringUtils.isEmpty(loginReference.getIssuedBy())) {
            this.name = loginReference.getIssuedBy();
        }
        this.description = "";
        if (!StringUtils.isEmpty(loginReference.getType())) {
            this.description = loginReference.getType();
        }
        // These assignments run after the empty-string checks and replace their results, so name
        // ends as the type code, description as the type key and reference as the value.
        name = loginReference.getTypeCode();
        description = loginReference.getTypeKey();
        reference = loginReference.getValue();
        loginReference.getEffectiveTo();
        loginReference.getEffectiveFrom();
        loginReference.getTypeName();
    }

    /**
     * Adapts the constructor to the DataStore.Mapper interface, one CardDetails per
     * LoginReference.
     */
    public static class CardDetailsMapper implements DataStore.Mapper<LoginReference, CardDetails> {
        @Override
        public CardDetails map(LoginReference databaseValue) {
            return new CardDetails(databaseValue);
        }
    }
}

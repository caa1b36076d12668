/*
 * Copies a general preference from the login response, keeping its type key both as the string
 * primary key and as a parsed long.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of one general preference, one row per type.
 */
public class GeneralPreference extends RealmObject implements DataModel {
    private long typeKeyId;
    /**
     * Because typeKey is the primary key, two preferences sharing a typeKey cannot exist as
     * separate rows.
     */
    @PrimaryKey
    private String typeKey;
    private String value;
    private String effectiveFrom;
    private String effectiveTo;

    public GeneralPreference() {
    }

    public String getValue() {
        return value;
    }

    public GeneralPreference(LoginServiceResponse.GeneralPreference dto) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric typeKey. For
        // example, "12" gives 12, but "abc" aborts construction.
        this.typeKeyId = Long.parseLong(dto.typeKey);
        this.typeKey = dto.typeKey;
        this.value = dto.value;
        this.effectiveFrom = dto.effectiveFrom;
        this.effectiveTo = dto.effectiveTo;
    }
}

/*
 * Realm-stored time zone preference from the login response: code, value and a daylight-savings
 * figure held as text.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class TimeZonePreference extends RealmObject implements DataModel {
    private String code;
    private String daylightSavings;
    private String value;

    public TimeZonePreference() {
    }

    public TimeZonePreference(LoginServiceResponse.TimeZonePreference timeZonePreference) {
        this.code = timeZonePreference.code;
        long daylightSavings = timeZonePreference.daylightSavings;
        // Zero is stored as "" and any other value as its decimal text, e.g. 60 becomes "60".
        this.daylightSavings = daylightSavings == 0 ? "" : Long.toString(daylightSavings);
        this.value = timeZonePreference.value;
    }
}

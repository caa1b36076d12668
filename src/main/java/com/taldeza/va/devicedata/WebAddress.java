/*
 * Realm-persisted web address holding a URL and its effective date range, copied from the login
 * response.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

public class WebAddress extends RealmObject implements DataModel {
    private RealmList<ContactRole> contactRoles;
    private String url;
    private String effectiveFrom;
    private String effectiveTo;

    public WebAddress() {
    }

    public WebAddress(LoginServiceResponse.WebAddress dto) {
        // The URL is read from the DTO field uRL. contactRoles is not assigned by either
        // constructor and remains null.
        this.url = dto.uRL;
        this.effectiveFrom = dto.effectiveFrom;
        this.effectiveTo = dto.effectiveTo;
    }
}

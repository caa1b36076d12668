/*
 * Passes its five dependencies unchanged to PartyPreferencePresenter and defines nothing itself,
 * so the isRequesting, enable, disable and getResult calls made by PreferencePresenter are
 * inherited.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;

public class PreferenceUseCase extends PartyPreferencePresenter {
    public PreferenceUseCase(RequestExecutor requestExecutor, PartyService partyService, UserProfileStore preferenceStore, EventBus bus, BearerAuthorization bearerAuthorization) {
        super(requestExecutor, partyService, preferenceStore, bus, bearerAuthorization);
    }
}

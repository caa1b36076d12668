package com.taldeza.va.appconfig;

import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.AppVersionStatusResponse;

/**
 * Bus event with the outcome of an app version check.
 */
public class AppVersionEvent {
    private final RequestResult result;
    private final AppVersionStatusResponse response;

    public AppVersionEvent(RequestResult result, AppVersionStatusResponse response) {
        this.result = result;
        this.response = response;
    }

    public RequestResult getResult() {
        return result;
    }

    /** True only for a successful check whose answer says an upgrade is required. */
    public boolean isUpdateRequired() {
        return result == RequestResult.SUCCESSFUL && response != null && response.checkAppVersionResponse != null
                && Boolean.TRUE.equals(response.checkAppVersionResponse.upgradeRequired);
    }

    /** Where the upgrade is found; null without an answer. */
    public String getUpdateInfo() {
        return response == null || response.checkAppVersionResponse == null ? null : response.checkAppVersionResponse.upgradeUrl;
    }
}

/*
 * Carries one SnvApiResult from the repository's failure callbacks to the presenter over the event
 * bus.
 */
package com.taldeza.va.snv.partners.presentation;

import com.taldeza.va.snv.shared.SnvConstants;

public class ApiResultEvent {

    private SnvConstants.SnvApiResult result;

    public ApiResultEvent(SnvConstants.SnvApiResult result) {
        this.result = result;
    }

    public SnvConstants.SnvApiResult getResult() {
        return result;
    }
}

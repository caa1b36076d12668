package com.taldeza.va.termsandconditions;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;

/**
 * Posted when the answer to a terms acceptance (or declaration) comes back.
 */
public class TermsAndConditionsResultEvent extends Response<Void> {
    public TermsAndConditionsResultEvent(RequestResult result) {
        super(result);
    }

    public RequestResult getRequestResult() {
        return getResult();
    }
}

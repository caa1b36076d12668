package com.taldeza.va.registration.identification;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceResponse;

/**
 * Wraps the outcome of a member-validation request as a Response typed to
 * RegistrationValidateMemberServiceResponse. One constructor carries only the request result, and
 * the other also carries the response body.
 */
public class RegistrationValidateMemberResult extends Response<RegistrationValidateMemberServiceResponse> {
    public RegistrationValidateMemberResult(RequestResult requestResult) {
        super(requestResult);
    }

    public RegistrationValidateMemberResult(RequestResult requestResult, RegistrationValidateMemberServiceResponse result) {
        super(requestResult, result);
    }

}

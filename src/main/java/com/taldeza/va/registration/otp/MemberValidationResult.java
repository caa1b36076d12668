/*
 * Event posted on the result bus after a member check, carrying the request outcome and, for
 * SUCCESSFUL only, the member response whose context id the presenter shows.
 */
package com.taldeza.va.registration.otp;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceResponse;

public class MemberValidationResult extends Response<RegistrationValidateMemberServiceResponse> {
    public MemberValidationResult(RequestResult requestResult) {
        super(requestResult);
    }

    public MemberValidationResult(RequestResult requestResult, RegistrationValidateMemberServiceResponse response) {
        super(requestResult, response);
    }
}

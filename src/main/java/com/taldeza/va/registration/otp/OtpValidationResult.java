/*
 * Event posted after an OTP check, holding the outcome and, for SUCCESSFUL only, the OTP response
 * from which the presenter reads the insurer code to show.
 */
package com.taldeza.va.registration.otp;

import com.taldeza.va.base.events.Response;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.RegistrationValidateOTPServiceResponse;

public class OtpValidationResult extends Response<RegistrationValidateOTPServiceResponse> {
    public OtpValidationResult(RequestResult requestResult) {
        super(requestResult);
    }

    public OtpValidationResult(RequestResult requestResult, RegistrationValidateOTPServiceResponse response) {
        super(requestResult, response);
    }
}

/*
 * Declares requesting and resending a code, and reading the last loaded benefit info.
 */
package com.taldeza.va.gympartner.otp;

import com.taldeza.va.gympartner.otp.service.BenefitRewardInfoResponse;

public interface OtpPresenter {

    void requestOtp();
    void resendOtp();
    BenefitRewardInfoResponse getModel();

}

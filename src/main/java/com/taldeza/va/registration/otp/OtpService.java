/*
 * Resends one-time codes for member details and verifies an entered code.
 */
package com.taldeza.va.registration.otp;

public interface OtpService {
    void resendOtp(String referenceId, String email, String mobileNumber, String yearOfBirth);

    void verifyOtp(String otpCode, int contextId);
}

package com.taldeza.va.registration.identification;

/**
 * Navigation contract for opening OTP registration with the member's details.
 */
public interface OtpNavigator {
    void openOtpRegistration(String memberIdentification, String emailAddress, String mobileNumber, String dateOfBirth);
}

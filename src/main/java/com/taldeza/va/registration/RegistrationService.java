/*
 * Declares the Retrofit endpoints used for registration and for the party update; every method
 * returns an unexecuted Call and sends a JSON body with an Authorization header supplied by the
 * caller.
 */
package com.taldeza.va.registration;

import com.taldeza.va.networking.model.RegistrationRequest;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceRequest;
import com.taldeza.va.networking.model.RegistrationValidateMemberServiceResponse;
import com.taldeza.va.networking.model.RegistrationValidateOTPServiceRequest;
import com.taldeza.va.networking.model.RegistrationValidateOTPServiceResponse;
import com.taldeza.va.networking.model.UpdatePartyServiceRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RegistrationService {

    /**
     * The path is relative, so it is resolved against the base URL of the Retrofit instance that
     * created this service.
     */
    @Headers("Content-Type: application/json")
    @POST("enrollment-management-platform-services/1.0/40/validate-member")
    Call<RegistrationValidateMemberServiceResponse> validateMember(@Body RegistrationValidateMemberServiceRequest body, @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @POST("tstc-integration-platform-services-service-v1/1.0/register")
    Call<String> register(@Body RegistrationRequest body, @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @POST("enrollment-management-platform-services/1.0/40/validate-otp")
    Call<RegistrationValidateOTPServiceResponse> validateOtp(@Body RegistrationValidateOTPServiceRequest body, @Header("Authorization") String authorization);

    /**
     * Retrofit substitutes the policyId argument into {tenantId} and partyId into {partyId}; for
     * example, policyId 12 and partyId 7 give .../svc/12/updateParty/7.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-party-party-information-services-service-1/1.0/svc/{tenantId}/updateParty/{partyId}")
    Call<String> updateParty(@Header("Authorization") String authorization, @Path("tenantId") long policyId, @Path("partyId") long partyId, @Body UpdatePartyServiceRequest body);
}

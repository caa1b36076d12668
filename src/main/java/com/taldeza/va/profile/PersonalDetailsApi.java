/*
 * Retrofit declarations for three personal-details calls: looking up a party by email, changing
 * the username and fetching a party by id. Each returns an unexecuted Call that the caller must
 * enqueue, and the Authorization header value is passed in on each call rather than fixed here.
 */
package com.taldeza.va.profile;

import com.taldeza.va.networking.model.ChangeEmailRequest;
import com.taldeza.va.networking.model.PersonalDetailsRequest;
import com.taldeza.va.networking.model.PersonalDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PersonalDetailsApi {

    /**
     * The policy id fills the {tenant} path segment, and the request body is sent as JSON.
     */
    @POST("vitality-manage-party-information-service-1/1.0/svc/{tenant}/getPartyByEmail")
    @Headers("Content-Type: application/json")
    Call<PersonalDetailsResponse.VerifyResponse> getPartyByEmail(
            @Path("tenant") long policyId,
            @Body PersonalDetailsRequest request,
            @Header("Authorization") String authorization
    );

    /**
     * Unlike the other two calls, this path carries no tenant segment.
     */
    @POST("tstc-integration-platform-services-service-v1/1.0/changeUsername")
    @Headers("Content-Type: application/json")
    Call<PersonalDetailsResponse.ChangeEmailResponse> changeEmail(@Body ChangeEmailRequest request, @Header("Authorization") String authorization);

    @Headers("Content-Type: application/json")
    @GET("vitality-manage-party-information-service-1/1.0/svc/{tenantId}/getPartyById/{partyId}")
    Call<PartyResponse> getPartyById(@Header("Authorization") String authorization, @Path("tenantId") long tenantId, @Path("partyId") long partyId);


}

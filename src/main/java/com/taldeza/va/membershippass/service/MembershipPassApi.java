/*
 * Retrofit definition of the member profile request, sent as a GET.
 */
package com.taldeza.va.membershippass.service;

import com.taldeza.va.membershippass.model.MembershipPassResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface MembershipPassApi {
    @Headers ({
            "Content-Type: application/json"
    })
    @GET("vitality-party-membership-services-service-v1/1.0/svc/{tenant}/getMemberProfile/{partyId}")
    Call<MembershipPassResponse> getMemberProfile(
            @Path("tenant") long tenant,
            @Path("partyId") long partyId,
            @Header("Authorization") String token
    );
}

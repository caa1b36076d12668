/*
 * Retrofit interface for a JSON POST that updates one party. The caller supplies the Authorization
 * header, the tenantId and partyId path segments and the request body, and the response body is
 * read as a String.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.networking.model.UpdatePartyServiceRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PartyService {
    @Headers({"Content-Type: application/json"})
    @POST("vitality-party-party-information-services-service-1/1.0/svc/{tenantId}/updateParty/{partyId}")
    Call<String> updateParty(@Header("Authorization") String authorization,
                             @Path("tenantId") long tenantId,
                             @Path("partyId") long partyId,
                             @Body UpdatePartyServiceRequest request);
}

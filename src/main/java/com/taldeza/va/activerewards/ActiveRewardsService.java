/*
 * Retrofit definition of the activation endpoint: a JSON POST whose URL carries the tenant and
 * party ids and whose body is the effective period.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.activerewards.landing.service.EffectivePeriodRequest;
import com.taldeza.va.networking.model.ar.ActivateServiceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ActiveRewardsService {
    /**
     * Returns an unexecuted Call; the Authorization value is sent exactly as given, so the caller
     * passes the complete header value.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("vitality-agreement-goals-services-service-1/1.0/svc/{tenantId}/activateActiveRewards/{partyId}")
    Call<ActivateServiceResponse> activate(@Header("Authorization") String authorization,
                                           @Path("tenantId") long tenantId,
                                           @Path("partyId") long partyId,
                                           @Body EffectivePeriodRequest effectivePeriod);
}

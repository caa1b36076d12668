/*
 * Declares the Retrofit endpoint that posts a health attribute request as JSON for one tenant and
 * party with the caller's Authorization header. It returns an unexecuted Call that
 * VitalityAgePresenter enqueues.
 */
package com.taldeza.va.healthinfo;

import com.taldeza.va.networking.model.VitalityAgeRequest;
import com.taldeza.va.networking.model.VitalityAgeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VitalityAgeApi {
    @Headers({
            "Content-Type: application/json"
    })
    @POST("vitality-manage-health-service-v1/1.0/svc/{tenantId}/getHealthAttribute/{partyId}")
    Call<VitalityAgeResponse> getVitalityAge(@Header("Authorization") String accessToken,
                                             @Path("tenantId") long tenantId,
                                             @Path("partyId") long partyId,
                                             @Body VitalityAgeRequest requestBody);
}

/*
 * Declares the Retrofit endpoint that posts a health information request as JSON for one tenant
 * and party, sending the Authorization header exactly as the caller gives it. It returns an
 * unexecuted Call that the caller must enqueue or execute.
 */
package com.taldeza.va.healthinfo;

import com.taldeza.va.networking.model.HealthAttributeInformationRequest;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HealthInformationApi {
    /**
     * tenantId and partyId fill the two path segments; HealthInformationPresenter passes the
     * session's policy id as tenantId.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("vitality-manage-health-service-v1/1.0/svc/{tenantId}/getHealthInformation/{partyId}")
    Call<HealthAttributeInformationResponse> getHealthInformation(@Header("Authorization") String accessToken,
                                                                  @Path("tenantId") long tenantId,
                                                                  @Path("partyId") long partyId,
                                                                  @Body HealthAttributeInformationRequest requestBody);
}

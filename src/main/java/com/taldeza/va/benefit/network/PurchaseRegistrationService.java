/*
 * Retrofit declaration of the purchase registration POST. The response body is returned as a raw
 * String. The caller supplies the Authorization value and the tenantId path segment and must
 * enqueue or execute the returned Call.
 */
package com.taldeza.va.benefit.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PurchaseRegistrationService {
    @Headers("Content-Type: application/json")
    @POST("acme-purchase-orchestration-service-1/1.0/svc/{tenantId}/registerProductPurchased")
    Call<String> registerProductPurchased(
            @Header("Authorization") String authorization,
            @Path("tenantId") long tenantId,
            @Body PurchaseRegistration request);
}

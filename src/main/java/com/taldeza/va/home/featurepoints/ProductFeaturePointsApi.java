/*
 * Retrofit endpoint declaration for fetching product feature points; calling the method only
 * builds an unexecuted Call.
 */
package com.taldeza.va.home.featurepoints;

import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.home.service.status.ProductFeaturePointsRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProductFeaturePointsApi {
    /**
     * The policy id argument fills the tenantId path segment, the party id fills partyId, and the
     * request body is serialized as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/getProductFeaturePointsByProductFeatureCategoryType/{partyId}")
    Call<ProductFeaturePointsResponse> fetchFeaturePoints(
            @Header("Authorization") String authorization,
            @Path("tenantId") long policyId,
            @Path("partyId") long partyId,
            @Body ProductFeaturePointsRequestBody requestBody);
}

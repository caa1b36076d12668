/*
 * Retrofit endpoints of the products service. Both POST JSON with a caller-supplied Authorization
 * header and return Calls that PartnerManager enqueues. getPartnersByCategory answers with grouped
 * product features for a category key and date. getEligibilityContent answers with content and a
 * partner URL for one feature key.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.partnerjourney.content.ProductFeatureEligibilityResponse;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PartnerApi {
    @POST("vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/getPartnersByCategory/{partyId}")
    @Headers("Content-Type: application/json")
    Call<ProductFeatureGroupsResponse> getPartnersByCategory(@Header("Authorization") String authorization,
                                                             @Path("tenantId") long tenantId,
                                                             @Path("partyId") long partyId,
                                                             @Body PartnerListRequest request);

    /**
     * vitalityMembershipId is a String path segment, unlike the two long ids; PartnerManager fills
     * all three from the session.
     */
    @POST("vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/getEligibilityContent/{partyId}/{vitalityMembershipId}")
    @Headers("Content-Type: application/json")
    Call<ProductFeatureEligibilityResponse> getEligibilityContent(@Header("Authorization") String authorization,
                                                                  @Path("tenantId") long tenantId,
                                                                  @Path("partyId") long partyId,
                                                                  @Path("vitalityMembershipId") String policyId,
                                                                  @Body EligibilityRequest request);

}

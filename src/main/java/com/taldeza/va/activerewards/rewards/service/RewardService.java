/*
 * Retrofit interface declaring the HTTP calls for awarded rewards, reward selection and status
 * changes, party information and partner lists. Each method returns a Call that does nothing until
 * the caller executes or enqueues it. Every call puts the tenant id into the URL path and sends
 * the given bearerToken string as the Authorization header. Request bodies are the package's Gson
 * model classes, and replies are parsed into the matching response types. Parameter order varies:
 * the two getAwardedRewardByPartyId calls take tenantId before the token, while the rest take the
 * token first.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.taldeza.va.networking.model.UpdatePartyServiceRequest;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RewardService {
    /**
     * Same endpoint and body as getAwardedRewardHistory; only the query flag differs,
     * currentRewards=true here and history=true there.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/getAwardedRewardByPartyId?currentRewards=true")
    Call<AwardedRewardsResponse> getCurrentAwardedRewards(
            @Path("tenantId") long tenantId,
            @Header("Authorization") String bearerToken,
            @Body RewardsRequestBody body
    );

    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/getAwardedRewardByPartyId?history=true")
    Call<AwardedRewardsResponse> getAwardedRewardHistory(
            @Path("tenantId") long tenantId,
            @Header("Authorization") String bearerToken,
            @Body RewardsRequestBody body
    );

    /**
     * A GET with no body, so no Content-Type header is declared; the tenant id and party id both
     * go in the path.
     */
    @GET("vitality-manage-party-information-service-1/1.0/svc/{tenantId}/getPartyById/{partyId}")
    Call<PartyInformationResponse> getPartyById(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Path("partyId") long partyId
    );

    @Headers("Content-Type: application/json")
    @POST("vitality-party-party-information-services-service-1/1.0/svc/{tenantId}/updateParty/{partyId}")
    Call<String> updateParty(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Path("partyId") long partyId,
            @Body UpdatePartyServiceRequest body
    );

    /**
     * exchangeRewardType1 and exchangeRewardType3 post to the same path with no body and differ
     * only in the fixed exchangeTypeKey query value, 1 or 3.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/exchangeReward/{awardedRewardId}/{rewardValueLinkId}?exchangeTypeKey=1")
    Call<ExchangeRewardResponseWrapper> exchangeRewardType1(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId,
            @Path("awardedRewardId") long awardedRewardId, @Path("rewardValueLinkId") long rewardValueLinkId
    );

    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/exchangeReward/{awardedRewardId}/{rewardValueLinkId}?exchangeTypeKey=3")
    Call<ExchangeRewardResponseWrapper> exchangeRewardType3(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId,
            @Path("awardedRewardId") long awardedRewardId, @Path("rewardValueLinkId") long rewardValueLinkId
    );

    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/getRewardSelectionOptions")
    Call<RewardSelectionOptionsResponse> getRewardSelectionOptions(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Body RewardSelectionOptionsRequest body
    );


    /**
     * The awarded reward id is sent twice: once inside the RewardByIdRequest body and again as the
     * awardedRewardId query parameter added to the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/getAwardedRewardByID")
    Call<AwardedRewardEnvelope> getAwardedRewardById(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Body RewardByIdRequest body, @Query("awardedRewardId") long awardedRewardId

    );

    /**
     * updateRewardStatus, rejectRewardStatus and updateRewardStatusNoReward share one endpoint,
     * and the body type sets the status. RewardStatusUpdateRequest carries a key the caller
     * chooses, RewardStatusRejectRequest fixes it at 5, and AwardedRewardStatusRequest fixes it at
     * 4, adds effectiveOn, and is sent with noReward=true on the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/updateRewardStatus")
    Call<String> updateRewardStatus(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Body RewardStatusUpdateRequest body
    );

    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/updateRewardStatus")
    Call<String> rejectRewardStatus(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Body RewardStatusRejectRequest body
    );

    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/updateRewardStatus?noReward=true")
    Call<String> updateRewardStatusNoReward(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Body AwardedRewardStatusRequest body
    );

    /**
     * The category type key travels in the ProductFeatureCategoryRequest body and the party id in
     * the path; the reply is parsed into the partnerjourney ProductFeatureGroupsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/getPartnersByCategory/{partyId}")
    Call<ProductFeatureGroupsResponse> getPartnersByCategory(
            @Header("Authorization") String bearerToken,
            @Path("tenantId") long tenantId, @Path("partyId") long partyId, @Body ProductFeatureCategoryRequest body
    );
}

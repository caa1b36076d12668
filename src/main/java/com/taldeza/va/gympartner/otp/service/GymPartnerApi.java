/*
 * Retrofit interface for the gym-partner calls. Each method builds an unexecuted Call whose
 * relative path substitutes tenantId and any other path parameters. Each call also sends the
 * bearer string in the Authorization header and marks the body as JSON. RewardService creates
 * these calls and hands them to its RequestExecutor, so nothing here runs a request by itself.
 */
package com.taldeza.va.gympartner.otp.service;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.activerewards.rewards.service.RewardByIdRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GymPartnerApi {
    /**
     * Sends the product feature keys as the body and puts partyId and the membership id string
     * into the path. The reply is parsed into BenefitRewardInfoResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/getBenefitAndRewardInformation/{partyId}/{vitalityMembershipId}")
    Call<BenefitRewardInfoResponse> getBenefitAndRewardInformation(@Body ProductFeatureKeys productFeatureKeys,
                                                                   @Path("tenantId") long tenantId, @Path("partyId") long partyId,
                                                                   @Path("vitalityMembershipId") String vitalityMembershipId, @Header("Authorization") String authString);

    /**
     * The reply body is read as a plain String, not parsed into a model.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/updateRewardStatus")
    Call<String> updateRewardStatus(@Header("Authorization") String authString, @Path("tenantId") long tenantId,
                                    @Body UpdateRewardStatusRequest updateRewardStatusRequest);

    /**
     * The awarded reward id is sent twice: inside the RewardByIdRequest body and as the
     * awardedRewardId query parameter.
     */
    @POST("vitality-manage-rewards-service/1.0/svc/{tenantId}/getAwardedRewardByID")
    @Headers("Content-Type: application/json")
    Call<AwardedRewardEnvelope> getAwardedRewardById(@Body RewardByIdRequest rewardByIdRequest, @Path("tenantId") long tenantId,
                                                     @Query("awardedRewardId") long awardedRewardId, @Header("Authorization") String authString);

    /**
     * The reply is parsed into BenefitAgreementResponse, which holds the new agreement id and its
     * parties.
     */
    @POST("vitality-manage-benefit-agreement-service-1/svc/{tenantId}/createBenefit")
    @Headers("Content-Type: application/json")
    Call<BenefitAgreementResponse> createBenefit(@Header("Authorization") String authString, @Path("tenantId") long tenantId, @Body CreateBenefitRequest createBenefitRequest);

    @POST("vitality-manage-rewards-service/svc/{tenantId}/processEventToCreateReward")
    @Headers("Content-Type: application/json")
    Call<AwardedRewardIdResponse> processEventToCreateReward(@Body ProcessEventRequest processEventRequest, @Path("tenantId") long tenantId, @Header("Authorization") String authString);
}

/*
 * Builds and queues the reward-related Retrofit calls, each given the bearer header and the
 * session's policy id, and most also the current party id. Every public load, submit or update
 * method creates a call through RewardService and hands it, with the caller's callback, to
 * RequestExecutor, which runs it and reports back. loadAwardedReward hands its call over only when
 * the per-id check passes. The landing, reward-list, exchange-history and per-id awarded-reward
 * calls are kept, so the loading checks can ask RequestExecutor whether a request with the same
 * string form is still active.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.taldeza.va.networking.model.UpdatePartyServiceRequest;
import com.taldeza.va.SessionManager;
import com.taldeza.va.activerewards.landing.service.EffectivePeriod;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.partnerjourney.content.ProductFeatureGroupsResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class RewardsDataSource {
    /**
     * Only the most recent call of each kind is kept; a new load replaces it, so the matching
     * loading check reports on the latest request only.
     */
    private retrofit2.Call<AwardedRewardsResponse> landingRewardsCall;
    private retrofit2.Call<ProductFeatureGroupsResponse> partnerRewardsCall;
    private retrofit2.Call<AwardedRewardsResponse> exchangeCall;
    private retrofit2.Call<PartyInformationResponse> rewardListCall;
    private retrofit2.Call<ExchangeRewardResponseWrapper> exchangeResultCall;
    private retrofit2.Call<AwardedRewardEnvelope> awardedRewardCall;
    /**
     * Latest stored call per awarded reward id; entries are replaced here but never removed.
     */
    private HashMap<Long, retrofit2.Call<AwardedRewardEnvelope>> awardedRewardCalls = new HashMap<>();

    private RewardService api;
    private SessionManager session;
    /**
     * Supplies the bearer header passed to every request.
     */
    private BearerAuthorization schedulers;
    private RequestExecutor requestManager;

    public RewardsDataSource(RewardService api, SessionManager session, BearerAuthorization schedulers, RequestExecutor requestManager) {
        this.api = api;
        this.session = session;
        this.schedulers = schedulers;
        this.requestManager = requestManager;
    }

    // Registers the call for this id unless an earlier request for it is still active.
    private synchronized boolean tryCacheCall(long id, retrofit2.Call<AwardedRewardEnvelope> call) {
        // If RequestExecutor still reports the earlier call's request string as active, the new
        // call is neither stored nor enqueued, so its callback never fires. For example, calling
        // loadAwardedReward(7) twice quickly stores and enqueues call A; the second call finds A
        // active, returns false, and only A's callback runs.
        retrofit2.Call<AwardedRewardEnvelope> previousCall = awardedRewardCalls.get(id);
        if (previousCall != null && requestManager.isActive(previousCall.request().toString())) {
            return false;
        } else {
            awardedRewardCalls.put(id, call);
            return true;
        }
    }

    /**
     * Takes the same lock as tryCacheCall, then returns the map itself rather than a copy.
     */
    private synchronized HashMap<Long, retrofit2.Call<AwardedRewardEnvelope>> getAwardedRewardCalls() {
        return awardedRewardCalls;
    }

    public void loadPartnerRewards(ResponseCallback<ProductFeatureGroupsResponse> callback) {
        // Asks for partners of the REWARDS partner type by sending that type's typeKey in a
        // ProductFeatureCategoryRequest.
        partnerRewardsCall = api.getPartnersByCategory(schedulers.getBearerHeader(), session.getPolicyId(), session.getCurrentPartyId(), new ProductFeatureCategoryRequest(PartnerType.REWARDS.typeKey));
        requestManager.enqueue(partnerRewardsCall, callback);
    }

    public void loadLandingRewards(ResponseCallback<AwardedRewardsResponse> callback) {
        // Today's date is formatted once and used as both bounds, so the effective period covers a
        // single day.
        String todayString = DateFormatter.getDateFormatter().format(LocalDate.today());
        landingRewardsCall = api.getCurrentAwardedRewards(session.getPolicyId(), schedulers.getBearerHeader(), new RewardsRequestBody(new EffectivePeriod(todayString, todayString), session.getCurrentPartyId()));
        requestManager.enqueue(landingRewardsCall, callback);
    }

    public void loadRewardList(ResponseCallback<PartyInformationResponse> callback) {
        rewardListCall = api.getPartyById(schedulers.getBearerHeader(), session.getPolicyId(), session.getCurrentPartyId());
        requestManager.enqueue(rewardListCall, callback);
    }

    public void loadExchangeRewards(ResponseCallback<AwardedRewardsResponse> callback) {
        String todayString = DateFormatter.getDateFormatter().format(LocalDate.today());
        // Today plus six weeks minus one day, which is 41 days ahead. It is sent as the first
        // EffectivePeriod argument, with today as the second.
        String sixWeeksFrom = DateFormatter.getDateFormatter().format(LocalDate.today().plusWeeks(6).previousDay());
        exchangeCall = api.getAwardedRewardHistory(session.getPolicyId(), schedulers.getBearerHeader(), new RewardsRequestBody(new EffectivePeriod(sixWeeksFrom, todayString), session.getCurrentPartyId()));
        requestManager.enqueue(exchangeCall, callback);
    }

    public void loadAwardedReward(long awardedRewardId,ResponseCallback<AwardedRewardEnvelope> awardedRewardsCallback) {
        // The id goes both into the RewardByIdRequest body and as a separate argument to the
        // service method.
        awardedRewardCall = api.getAwardedRewardById(schedulers.getBearerHeader(), session.getPolicyId(), new RewardByIdRequest(awardedRewardId), awardedRewardId);
        if (tryCacheCall(awardedRewardId, awardedRewardCall))
            requestManager.enqueue(awardedRewardCall, awardedRewardsCallback);
    }

    public void submitRewardSelection(long linkId, int type, ResponseCallback<RewardSelectionOptionsResponse> callback) {
        ArrayList<RewardValueLink> rewardValueLinks = new ArrayList<>();
        // The request takes a list, but exactly one link is built here from the given id and type.
        rewardValueLinks.add(new RewardValueLink(linkId, type));
        // getDisplayName() must hold a decimal number that fits in a long; otherwise Long.valueOf
        // throws NumberFormatException and no request is sent.
        RewardSelectionOptionsRequest request = new RewardSelectionOptionsRequest(session.getCurrentPartyId(), rewardValueLinks, Long.valueOf(session.getDisplayName()));
        retrofit2.Call<RewardSelectionOptionsResponse> apiCall = api.getRewardSelectionOptions(schedulers.getBearerHeader(), session.getPolicyId(), request);
        requestManager.enqueue(apiCall, callback);
    }

    public boolean isLandingLoading() {
        // False before the first loadLandingRewards; after that, true only while RequestExecutor
        // tracks that request's string form as active.
        return landingRewardsCall != null && requestManager.isActive(landingRewardsCall.request().toString());
    }

    public boolean isAwardedRewardLoading(long rewardId) {
        // Reflects only the last call tryCacheCall stored for this id, and returns false for ids
        // never requested.
        retrofit2.Call<AwardedRewardEnvelope> graphCall = getAwardedRewardCalls().get(rewardId);
        return graphCall != null && requestManager.isActive(graphCall.request().toString());
    }

    public boolean isRewardListLoading() {
        return rewardListCall != null && requestManager.isActive(rewardListCall.request().toString());
    }

    public boolean isExchangeLoading() {
        return exchangeCall != null && requestManager.isActive(exchangeCall.request().toString());
    }

    public void loadRewardSummary(long awardedRewardId, ResponseCallback<String> responseCallback) {
        // Sends an AwardedRewardStatusRequest through updateRewardStatusNoReward; the callback
        // gets the response body as a String.
        retrofit2.Call<String> apiCall = api.updateRewardStatusNoReward(schedulers.getBearerHeader(), session.getPolicyId(), new AwardedRewardStatusRequest(awardedRewardId, session.getCurrentPartyId()));
        requestManager.enqueue(apiCall, responseCallback);
    }

    public void loadRewardStatus(long awardedRewardId, ResponseCallback<String> responseCallback) {
        // Sends the id and current party with a fixed status value of 4.
        retrofit2.Call<String> apiCall = api.updateRewardStatus(schedulers.getBearerHeader(), session.getPolicyId(), new RewardStatusUpdateRequest(awardedRewardId, session.getCurrentPartyId(), 4));
        requestManager.enqueue(apiCall, responseCallback);
    }

    public void loadRewardSelection(long awardedRewardId, ResponseCallback<String> responseCallback) {
        retrofit2.Call<String> apiCall = api.rejectRewardStatus(schedulers.getBearerHeader(), session.getPolicyId(), new RewardStatusRejectRequest(awardedRewardId, session.getCurrentPartyId()));
        requestManager.enqueue(apiCall, responseCallback);
    }

    public void loadExchange(long fromId, long toId, ResponseCallback<ExchangeRewardResponseWrapper> responseCallback) {
        exchangeResultCall = api.exchangeRewardType1(schedulers.getBearerHeader(), session.getPolicyId(), fromId, toId);
        requestManager.enqueue(exchangeResultCall, responseCallback);
    }

    public void loadExchangeOutcome(long fromId, long toId, ResponseCallback<ExchangeRewardResponseWrapper> responseCallback) {
        // Takes the same ids and callback type as loadExchange but goes through
        // exchangeRewardType3. The call is not kept, so its progress cannot be queried here.
        retrofit2.Call<ExchangeRewardResponseWrapper> call = api.exchangeRewardType3(schedulers.getBearerHeader(), session.getPolicyId(), fromId, toId);
        requestManager.enqueue(call, responseCallback);
    }

    public void updateStarbucksEmail(String email, ResponseCallback<String> responseCallback) {
        // Builds a party update holding just one general preference, set to the given email, under
        // the preference type named in the builder call.
        UpdatePartyServiceRequest request = UpdatePartyServiceRequest.builder().addGeneralPreference(UpdatePartyServiceRequest.GeneralPreferenceType.STARBUCKS_EMAIL, email).build();
        retrofit2.Call<String> call = api.updateParty(schedulers.getBearerHeader(), session.getPolicyId(), session.getCurrentPartyId(), request);
        requestManager.enqueue(call, responseCallback);
    }

}

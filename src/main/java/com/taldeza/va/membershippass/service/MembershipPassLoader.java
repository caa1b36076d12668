/*
 * Builds and queues the member profile request for the current user. loadMembershipPass creates
 * the call and hands it, together with the caller's callback, to RequestExecutor, which reports
 * the result through that callback.
 */
package com.taldeza.va.membershippass.service;

import android.annotation.SuppressLint;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.membershippass.model.MembershipPassResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class MembershipPassLoader {
    private final RequestExecutor callManager;
    private final UserProfileStore userProfile;
    private final MembershipPassApi api;
    private Call<MembershipPassResponse> currentCall;
    private BearerAuthorization tokenStore;

    public MembershipPassLoader(RequestExecutor callManager, UserProfileStore userProfile, MembershipPassApi api, BearerAuthorization tokenStore) {
        this.callManager = callManager;
        this.userProfile = userProfile;
        this.api = api;
        this.tokenStore = tokenStore;
    }

    @SuppressLint("LongLogTag")
    private Call<MembershipPassResponse> createRequest() {
        // The party and policy ids are read from UserProfileStore at each call, so a load reflects
        // whichever user is current at that moment.
        long effectivePartyId = userProfile.getCurrentPartyId();
        long tenant = userProfile.getPolicyId();

        // The policy id is used as the tenant path value, and the bearer header is fetched fresh
        // for each request.
        return api.getMemberProfile(tenant, effectivePartyId, tokenStore.getBearerHeader());
    }
    public void loadMembershipPass(ResponseCallback<MembershipPassResponse> callback) {
        // currentCall is replaced on every load and only ever holds the latest call.
        currentCall = createRequest();
        callManager.enqueue(currentCall, callback);
    }

}

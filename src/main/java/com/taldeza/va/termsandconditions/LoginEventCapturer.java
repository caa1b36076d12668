/*
 * Builds a login-event request from a terms id, the user's prompt response and the login outcome.
 * It sends the request through the Retrofit service with a bearer header and the profile's policy
 * and party ids, then hands the call to the request executor. The last call is kept so
 * hasPendingCapture can ask the executor whether it is still active.
 */
package com.taldeza.va.termsandconditions;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.constants.BooleanString;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.CaptureLoginEventServiceRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.DateUtils;

import retrofit2.Call;

public class LoginEventCapturer {

    private final RequestExecutor loginRepository;
    private final CaptureLoginEventApi service;
    /**
     * Only the most recent call is kept; each captureLogin overwrites it.
     */
    private Call<String> pendingCall;
    private UserProfileStore userProfile;
    private BearerAuthorization requestFactory;

    public LoginEventCapturer(
            RequestExecutor loginRepository,
            CaptureLoginEventApi service,
            UserProfileStore userProfile,
            BearerAuthorization requestFactory
    ) {
        this.loginRepository = loginRepository;
        this.service = service;
        this.userProfile = userProfile;
        this.requestFactory = requestFactory;
    }

    public void captureLogin(long termsId, String promptResponseText, boolean wasLoginSuccessful, ResponseCallback<String> listener) {
        CaptureLoginEventServiceRequest request = new CaptureLoginEventServiceRequest();
        request.loginSuccess = wasLoginSuccessful;
        request.loginDate = DateUtils.formatToday();
        // One response entry is sent, and its third value is the login outcome converted by
        // BooleanString, so it mirrors loginSuccess.
        request.userInstructionResponses = new CaptureLoginEventServiceRequest.UserInstructionResponse[]{
                new CaptureLoginEventServiceRequest.UserInstructionResponse(termsId, promptResponseText, BooleanString.fromBoolean(wasLoginSuccessful))
        };

        pendingCall = service.captureLoginEvents(requestFactory.getBearerHeader(), userProfile.getPolicyId(), userProfile.getCurrentPartyId(), request);
        loginRepository.enqueue(pendingCall, listener);
    }

    public boolean hasPendingCapture() {
        return pendingCall != null && loginRepository.isActive(pendingCall.request().toString());
    }
}

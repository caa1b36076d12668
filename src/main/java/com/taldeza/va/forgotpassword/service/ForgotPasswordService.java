/*
 * Sends password reset requests with a basic authorization header and remembers the latest call,
 * so callers can ask whether it is still active.
 */
package com.taldeza.va.forgotpassword.service;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.networking.model.ForgotPasswordRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;

import retrofit2.Call;

public class ForgotPasswordService {
    private final RequestExecutor apiClient;
    private final BasicAuthorization requestRunner;
    private ServiceGenerator serviceFactory;
    /**
     * Only the most recent call is kept; each requestReset replaces it.
     */
    private Call<String> pendingCall;

    public ForgotPasswordService(RequestExecutor apiClient, BasicAuthorization requestRunner, ServiceGenerator serviceFactory) {
        this.apiClient = apiClient;
        this.requestRunner = requestRunner;
        this.serviceFactory = serviceFactory;
    }

    private Call<String> createCall(String email) {
        // The API proxy is created from serviceFactory on every call rather than kept.
        ForgotPasswordApi api = serviceFactory.create(ForgotPasswordApi.class);
        ForgotPasswordRequest request = new ForgotPasswordRequest(email);
        return api.submitForgotPassword(request, requestRunner.getAuthorizationHeader());
    }

    public void requestReset(String email, ResponseCallback<String> callback) {
        pendingCall = createCall(email);
        apiClient.enqueue(pendingCall, callback);
    }

    public boolean hasValidResponse() {
        // False before the first requestReset; after that it asks apiClient about the stored
        // call's request string.
        return pendingCall != null && apiClient.isActive(pendingCall.request().toString());
    }
}

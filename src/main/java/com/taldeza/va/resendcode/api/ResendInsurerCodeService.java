/*
 * Builds and enqueues one resend-insurer-code call per sendRequest and keeps the last call so
 * isPending can ask the executor whether it is still running. Every send asks the generator for
 * the API and the authorization provider for a header.
 */
package com.taldeza.va.resendcode.api;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.resendcode.request.ResendInsurerCodeRequest;
import com.taldeza.va.textinput.TextInputHolder;
import retrofit2.Call;

public class ResendInsurerCodeService {
    private final RequestExecutor responseHandler;
    private final BasicAuthorization authProvider;
    private final ServiceGenerator apiFactory;
    private final UserProfileStore settings;
    /**
     * Only the most recent call is kept, so sending again replaces it and isPending then tracks
     * only the new one.
     */
    private Call<Void> call;

    public ResendInsurerCodeService(RequestExecutor responseHandler, UserProfileStore settings, BasicAuthorization authProvider, ServiceGenerator apiFactory) {
        this.responseHandler = responseHandler;
        this.authProvider = authProvider;
        this.apiFactory = apiFactory;
        this.settings = settings;
    }

    public boolean isPending() {
        // Pending status is looked up by the request's string form, and it is false before the
        // first send.
        return call != null && responseHandler.isActive(call.request().toString());
    }

    public void sendRequest(ResponseCallback<Void> callback, TextInputHolder email) {
        ResendInsurerCodeApi api = apiFactory.create(ResendInsurerCodeApi.class);
        ResendInsurerCodeRequest request = new ResendInsurerCodeRequest(email);

        // The tenant path value is fixed at 40 for every request.
        call = api.resendInsurerCode(request, authProvider.getAuthorizationHeader(), 40L);

        responseHandler.enqueue(call, callback);
    }
}

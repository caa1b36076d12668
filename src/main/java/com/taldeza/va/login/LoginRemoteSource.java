/*
 * Sends login and token-revocation requests through a request executor, adding the token
 * provider's authorization header to each. The latest login call is kept so hasValidLogin can ask
 * the executor whether that request is still active.
 */
package com.taldeza.va.login;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;
import com.taldeza.va.networking.model.LoginServiceRequest;
import com.taldeza.va.networking.model.LoginServiceResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;

import retrofit2.Call;

public class LoginRemoteSource {
    private RequestExecutor callExecutor;
    private BasicAuthorization tokenProvider;
    private ServiceGenerator serviceFactory;
    private Call<LoginServiceResponse> pendingCall;

    public LoginRemoteSource(RequestExecutor callExecutor, BasicAuthorization tokenProvider,
                             ServiceGenerator requestFactory) {
        this.callExecutor = callExecutor;
        this.tokenProvider = tokenProvider;
        this.serviceFactory = requestFactory;
    }

    public void requestLogin(EmailAddressField username, Password password, ResponseCallback<LoginServiceResponse> callback) {
        LoginServiceRequest loginServiceRequest = new LoginServiceRequest(new LoginServiceRequest.LoginRequest(username, password));
        String header = tokenProvider.getAuthorizationHeader();
        // Each login replaces pendingCall, so only the most recent attempt is tracked.
        Call<LoginServiceResponse> call = pendingCall = serviceFactory.create(LoginApi.class).login(loginServiceRequest, header);
        callExecutor.enqueue(call, callback);
    }

    public boolean hasValidLogin() {
        if (pendingCall != null) {
            // The executor is queried by the request's string form; before any login has been sent
            // the answer is false.
            return callExecutor.isActive(pendingCall.request().toString());
        }
        return false;
    }

    public void revokeToken(String token, ResponseCallback<String> callback) {
        // Revocation calls are not stored, so they never affect hasValidLogin.
        Call<String> call = serviceFactory.create(LoginApi.class).revokeToken(tokenProvider.getAuthorizationHeader(), token);
        callExecutor.enqueue(call, callback);
    }
}

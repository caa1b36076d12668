package com.taldeza.va.settings;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.networking.model.ChangePasswordRequest;
import com.taldeza.va.networking.model.ChangePasswordResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

import retrofit2.Call;

/**
 * Sends change-password requests. The outcome reaches only the supplied callback.
 */
public class ChangePasswordRemoteSource {
    private BasicAuthorization networkProvider;
    private ServiceGenerator retrofitProvider;
    private RequestExecutor changePasswordService;

    /**
     * Package-private; instances come from ChangePasswordRemoteSource_Factory.
     */
    ChangePasswordRemoteSource(RequestExecutor changePasswordService, BasicAuthorization networkProvider, ServiceGenerator retrofitProvider) {
        this.changePasswordService = changePasswordService;
        this.networkProvider = networkProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Returns nothing; the result or failure goes to changePasswordResponseCallback through the
     * executor.
     */
    void changePassword(Password currentPassword, Password newPassword, EmailField sameEmail, final ResponseCallback<ChangePasswordResponse> changePasswordResponseCallback) {

        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(currentPassword, newPassword, sameEmail);

        // A new API proxy is created and the Authorization header is read again on every call.
        Call<ChangePasswordResponse> client = retrofitProvider.create(ChangePasswordApi.class)
                .changePassword(changePasswordRequest, networkProvider.getAuthorizationHeader());

        changePasswordService.enqueue(client,
                changePasswordResponseCallback);
    }
}

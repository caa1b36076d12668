package com.taldeza.va.appconfig;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.networking.model.AppConfigResponse;
import com.taldeza.va.networking.model.AppVersionStatusResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;

import java.util.Collections;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Fetches the application config and checks the app version, both with the app's basic
 * authorization. The calls run on the request executor and answer through the callbacks.
 */
public class AppConfig {
    interface Api {
        @POST("tstc-integration-platform-services-service-v1/1.0/applicationConfig")
        Call<AppConfigResponse> getApplicationConfig(@Header("Authorization") String authorization);

        @POST("tstc-integration-platform-services-service-v1/1.0/checkAppVersion")
        Call<AppVersionStatusResponse> checkAppVersion(@Header("Authorization") String authorization, @Body Map<String, String> body);
    }

    private final RequestExecutor requestExecutor;
    private final ServiceGenerator serviceGenerator;
    private final BasicAuthorization authorization;
    private final AppPreferences credentials;
    private final AppConfigRepository appConfigRepository;

    public AppConfig(RequestExecutor requestExecutor, ServiceGenerator serviceGenerator, BasicAuthorization authorization,
                     AppPreferences credentials, AppConfigRepository appConfigRepository) {
        this.requestExecutor = requestExecutor;
        this.serviceGenerator = serviceGenerator;
        this.authorization = authorization;
        this.credentials = credentials;
        this.appConfigRepository = appConfigRepository;
    }

    /** The preferences this config was made with; the version check compares them with the current ones. */
    public AppPreferences getCredentials() {
        return credentials;
    }

    /** The service is made on each call, so a switched base URL is used from the next call on. */
    public void fetchConfig(ResponseCallback<AppConfigResponse> callback) {
        requestExecutor.enqueue(serviceGenerator.create(Api.class).getApplicationConfig(authorization.getAuthorizationHeader()), callback);
    }

    /** Sends the installed version; the answer says whether an upgrade is required. */
    public void checkAppVersionStatus(ResponseCallback<AppVersionStatusResponse> callback) {
        Map<String, String> body = Collections.singletonMap("appVersion", appConfigRepository.getAppVersion());
        requestExecutor.enqueue(serviceGenerator.create(Api.class).checkAppVersion(authorization.getAuthorizationHeader(), body), callback);
    }

    public void fetchAppVersionStatus(ResponseCallback<AppVersionStatusResponse> callback) {
        checkAppVersionStatus(callback);
    }
}

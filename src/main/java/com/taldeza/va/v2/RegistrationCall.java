/*
 * Sends one registration request per sendRegistration call. The form data becomes a request body,
 * a Retrofit call is built with the basic authorization header, and the call is handed to the
 * request executor. The last call is kept so hasValidResponse can ask the executor whether it is
 * still active.
 */
package com.taldeza.va.v2;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.networking.model.RegistrationServiceRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.v2.form.RegistrationFormData;

import retrofit2.Call;

public class RegistrationCall {

    private final RequestExecutor requestExecutor;
    /**
     * Holds only the latest call; each sendRegistration replaces it, so hasValidResponse reports
     * on the most recent request.
     */
    private Call<String> response;
    private BasicAuthorization basicAuthorization;
    private ServiceGenerator serviceGenerator;

    public RegistrationCall(RequestExecutor requestExecutor, BasicAuthorization basicAuthorization, ServiceGenerator serviceGenerator) {

        this.requestExecutor = requestExecutor;
        this.basicAuthorization = basicAuthorization;
        this.serviceGenerator = serviceGenerator;
    }

    public boolean hasValidResponse() {
        // False before the first sendRegistration. After that the executor is asked using the
        // string form of response.request().
        return response != null && requestExecutor.isActive(response.request().toString());
    }

    public void sendRegistration(ResponseCallback<String> callback, RegistrationFormData data) {
        RegistrationServiceRequest request =
                new RegistrationServiceRequest(data);
        // A fresh service proxy and authorization header are fetched on each send.
        response = serviceGenerator.create(RegistrationApi.class).register(request, basicAuthorization.getAuthorizationHeader());
        requestExecutor.enqueue(response, callback);
    }
}

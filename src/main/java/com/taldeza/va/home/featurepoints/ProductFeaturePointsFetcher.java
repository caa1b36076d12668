/*
 * Builds and enqueues a feature-points request for the current session. Each loadFeaturePoints
 * call creates a fresh request and hands it with the caller's callback to the shared
 * RequestExecutor, which delivers the result.
 */
package com.taldeza.va.home.featurepoints;

import android.content.Context;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.home.service.status.ProductFeaturePointsRequestBody;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class ProductFeaturePointsFetcher {
    private final RequestExecutor executor;
    private final ProductFeaturePointsApi api;
    private SessionManager session;
    private BearerAuthorization authProvider;

    /**
     * Holds only the most recent request; a second load replaces the reference without touching
     * the earlier call.
     */
    private Call<ProductFeaturePointsResponse> currentCall;

    public ProductFeaturePointsFetcher(RequestExecutor executor, ProductFeaturePointsApi api,
                                       SessionManager session, BearerAuthorization authProvider, Context applicationContext) {
        this.executor = executor;
        this.api = api;
        this.session = session;
        this.authProvider = authProvider;
    }

    private Call<ProductFeaturePointsResponse> createRequest() {
        // 7 is the product feature category type key sent to the service
        ProductFeaturePointsRequestBody body = new ProductFeaturePointsRequestBody(7);
        // The bearer header, policy id and party id are read on every call, so a later load picks
        // up a changed session or token.
        return api.fetchFeaturePoints(authProvider.getBearerHeader(), session.getPolicyId(), session.getCurrentPartyId(), body);
    }

    public void loadFeaturePoints(ResponseCallback<ProductFeaturePointsResponse> callback) {
        // A new Call is built each time because a Retrofit Call can be executed only once.
        currentCall = createRequest();
        executor.enqueue(currentCall, callback);
    }
}

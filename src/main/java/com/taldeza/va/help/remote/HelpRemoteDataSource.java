/*
 * Builds HelpService calls with the bearer header and enqueues them on the request executor, which
 * passes the reply to the given callback. A key request cancels the previous key call still held
 * in pendingKeyCall before it enqueues its own. The group id stored by the last loadFaqsByTag is
 * also sent with later key requests, so before any tag request that field is null.
 */
package com.taldeza.va.help.remote;

import android.annotation.SuppressLint;

import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.help.model.FaqResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.requests.ServiceGenerator;

import retrofit2.Call;

public class HelpRemoteDataSource {
    private BearerAuthorization authTokenProvider;
    private final RequestExecutor callExecutor;
    private ServiceGenerator serviceFactory;

    public HelpRemoteDataSource(RequestExecutor callExecutor, ServiceGenerator factory, BearerAuthorization provider) {
        this.callExecutor = callExecutor;
        this.serviceFactory = factory;
        this.authTokenProvider = provider;
    }

    @SuppressLint("ContentHelpResponse")
    private Call<com.taldeza.va.search.FaqResponse> fetchFaqByKey(String key, String value) {
        // groupId here is the field, not a parameter; loadFaqsByTag sets it.
        return serviceFactory.create(HelpService.class).getFaqByKey(authTokenProvider.getBearerHeader(), groupId, key, value);
    }

    @SuppressLint("LongLogTag")
    private Call<FaqResponse> fetchFaqByTag(String tagName, String groupId) {
        return serviceFactory.create(HelpService.class).getFaqByTag(tagName, groupId, authTokenProvider.getBearerHeader());
    }

    // Cancels a still pending key request before starting a new one.
    public void loadFaqByKey(String tagKey, String tagName, ResponseCallback<com.taldeza.va.search.FaqResponse> callback) {
        if (pendingKeyCall != null) {
            pendingKeyCall.cancel();
            pendingKeyCall = null;
        }
        lastKeyCall = fetchFaqByKey(tagKey, tagName);
        callExecutor.enqueue(lastKeyCall, callback);
        // Kept so that the next loadFaqByKey can cancel this call.
        pendingKeyCall = lastKeyCall;
    }

    private Call<com.taldeza.va.search.FaqResponse> pendingKeyCall;
    private Call<com.taldeza.va.search.FaqResponse> lastKeyCall;

    private Call<FaqResponse> pendingTagCall;
    private String groupId;

    public void loadFaqsByTag(String groupId, ResponseCallback<FaqResponse> callback) {
        this.groupId = groupId;

        // The path tag is always "help"; the argument travels in the groupID header.
        pendingTagCall = fetchFaqByTag("help", groupId);
        callExecutor.enqueue(pendingTagCall, callback);
    }

}

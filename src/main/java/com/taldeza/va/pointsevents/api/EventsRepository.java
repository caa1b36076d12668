/*
 * Gathers the points events service calls behind one object. Each fetch method reads the bearer
 * header and the profile's policy and party ids, builds the Retrofit call, and hands it to the
 * RequestExecutor together with the caller's callback. Type keys for the points request are held
 * here and must be set through setTypeKeys before fetchPointsEvents; otherwise the request carries
 * an empty event list. Only processEvents keeps its call, so that hasPendingCall can report
 * whether that submission is still active.
 */
package com.taldeza.va.pointsevents.api;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.ProcessEventsV2ServiceRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class EventsRepository {
    private UserProfileStore profile;
    private BearerAuthorization userSession;
    private RequestExecutor callExecutor;
    private RewardsApi api;
    private ItemListProvider itemListProvider;
    private Call<ProcessEventsResponse> pendingCall;
    /**
     * Starts empty and is replaced, not copied, by setTypeKeys, so later changes to the caller's
     * list show up in the next request.
     */
    private List<Integer> typeKeys = new ArrayList<>();

    public EventsRepository(RequestExecutor executor, BearerAuthorization authorization, UserProfileStore profile, RewardsApi api, ItemListProvider itemListProvider) {
        this.callExecutor = executor;
        this.userSession = authorization;
        this.profile = profile;
        this.api = api;
        this.itemListProvider = itemListProvider;
    }

    private AgreementPeriodRequest buildAgreementRequest() {
        // The display name must be a plain integer string; anything else makes Integer.parseInt
        // throw NumberFormatException before any call is built.
        int parsedDisplayName = Integer.parseInt(this.profile.getDisplayName());
        // The positional arguments are agreement id, agreement type key, forward offset and past
        // offset.
        return new AgreementPeriodRequest(parsedDisplayName, 4, 0,1);
    }

    private EventPointsRequest buildEventsRequest(String effectiveFrom, String effectiveTo) {
        AppLog.logDebug("GET EVENTS REQUEST: ", "Effective from: " + effectiveFrom + " Effective To: " + effectiveTo);

        // Copies the list into the array form that EventPointsRequest needs, logging each key
        // along the way.
        Integer[] typeKeyArray = new Integer[getTypeKeys().size()];
        for (int i = 0; i < getTypeKeys().size(); i++) {
            typeKeyArray[i] = getTypeKeys().get(i);
            AppLog.logDebug("TypeKeys: ", String.valueOf(typeKeyArray[i]));
        }
        return new EventPointsRequest(effectiveFrom, effectiveTo, typeKeyArray);
    }

    public List<Integer> getTypeKeys() {
        return typeKeys;
    }

    public void fetchPointsEvents(ResponseCallback<PointsEventsResponse> callback, String effectiveFrom,String effectiveTo) {
        Call<PointsEventsResponse> call = api.getEventPoints(userSession.getBearerHeader(),
                profile.getPolicyId(),
                profile.getCurrentPartyId(),
                buildEventsRequest(effectiveFrom, effectiveTo));
        callExecutor.enqueue(call, callback);
    }


    public void fetchOfeFeatures(ResponseCallback<OfeFeatureResponse> callback) {
        Call<OfeFeatureResponse> call = api.getOfeFeature(userSession.getBearerHeader(),
                profile.getPolicyId(),
                profile.getCurrentPartyId(),
                profile.getDisplayName());
        callExecutor.enqueue(call, callback);
    }

    public void fetchAgreementPeriod(ResponseCallback<AgreementPeriodResponse> callback) {
        Call<AgreementPeriodResponse> call = api.getAgreementPeriod(userSession.getBearerHeader(),
                profile.getPolicyId(),
                buildAgreementRequest());
        callExecutor.enqueue(call, callback);
    }

    public boolean hasPendingCall() {
        // Matches the executor's active calls by the request's string form, and stays false until
        // processEvents has run at least once.
        return pendingCall != null && callExecutor.isActive(pendingCall.request().toString());
    }

    public void processEvents(ProcessEventsV2ServiceRequest request, ResponseCallback<ProcessEventsResponse> callback) {
        pendingCall = api.processEvents(profile.getPolicyId(), userSession.getBearerHeader(), request);
        callExecutor.enqueue(pendingCall, callback);
    }

    public void setTypeKeys(List<Integer> typeKeys) {
        this.typeKeys = typeKeys;
    }
}

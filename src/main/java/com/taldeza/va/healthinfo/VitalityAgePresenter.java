/*
 * Requests one health attribute reading for the session's policy and party over a date range taken
 * from DisabledFeatureFlags, and turns the reply into a MyHealthCard. fetch builds the request and
 * enqueues the call with this presenter as its callback. On success the result is set, a card is
 * extracted from the first reading and saved when present, and a CardHolder event carrying the
 * card or null is posted. The error callbacks only record a RequestResult and post no event, so on
 * failure the outcome is available only through getResult.
 */
package com.taldeza.va.healthinfo;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.VitalityAgeRequest;
import com.taldeza.va.networking.model.VitalityAgeResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.myhealthcards.events.CardHolder;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;

import retrofit2.Call;

public class VitalityAgePresenter implements ResponseCallback<VitalityAgeResponse> {
    public final RequestExecutor networkClient;
    public final UserProfileStore session;
    public final VitalityAgeApi api;
    public final BearerAuthorization tokenProvider;
    private final DisabledFeatureFlags periodProvider;
    private final EventBus eventBus;
    private final VitalityAgeStore repository;
    private RequestResult result;
    private Call<VitalityAgeResponse> call;

    public VitalityAgePresenter(RequestExecutor networkClient,
                                UserProfileStore session,
                                VitalityAgeApi api,
                                BearerAuthorization tokenProvider,
                                DisabledFeatureFlags periodProvider,
                                EventBus eventBus,
                                VitalityAgeStore repository) {
        this.networkClient = networkClient;
        this.session = session;
        this.api = api;
        this.tokenProvider = tokenProvider;
        this.periodProvider = periodProvider;
        this.eventBus = eventBus;
        this.repository = repository;
    }

    /**
     * Returns null when the response is null, or its reading list is null or empty. Only the first
     * reading and its first feedback are used; later entries are ignored. Example: a reading with
     * value "40" and one feedback gives a card titled "40" whose status, description and icon are
     * the feedback's key, code and name. Without a feedback, these come from the reading's
     * attribute type key, code and name.
     */
    private MyHealthCard extractAge(VitalityAgeResponse response) {
        if (response == null || response.healthAttributeReadings == null || response.healthAttributeReadings.isEmpty()) {
            return null;
        }

        VitalityAgeResponse.HealthAttributeReading reading = response.healthAttributeReadings.get(0);
        VitalityAgeResponse.HealthAttributeFeedbacks feedback = null;

        if (reading.healthAttributeFeedbacks != null && !reading.healthAttributeFeedbacks.isEmpty()) {
            feedback = reading.healthAttributeFeedbacks.get(0);
        }

        // Prefer the first feedback's type data, fall back to the reading's attribute type
        MyHealthCard.Builder builder = new MyHealthCard.Builder();
        builder.withTitle(reading.value);
        builder.withStatus(feedback != null ? feedback.feedbackTypeKey : reading.attributeTypeKey);
        builder.withDescription(feedback != null ? feedback.feedbackTypeCode : reading.attributeTypeCode);
        builder.withIconName(feedback != null ? feedback.feedbackTypeName : reading.attributeTypeName);

        return builder.build();
    }

    /**
     * Unlike HealthInformationPresenter, finishing here posts no event; only onSuccess posts one.
     */
    private void finish(RequestResult result) {
        setResult(result);
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public synchronized RequestResult getResult() {
        return result;
    }

    public void fetch() {
        VitalityAgeRequest.HealthAttributeEffectivePeriod period = new VitalityAgeRequest.HealthAttributeEffectivePeriod();
        // Both bounds of the period come from DisabledFeatureFlags and are sent as strings
        // formatted by DateFormatter.
        period.effectiveFrom = DateFormatter.formatDate(periodProvider.getStartDate());
        period.effectiveTo = DateFormatter.formatDate(periodProvider.getEndDate());

        // Asks for exactly one attribute type, key 25, over the period built above.
        VitalityAgeRequest.HealthAttributeType type = new VitalityAgeRequest.HealthAttributeType(25L);
        VitalityAgeRequest request = new VitalityAgeRequest(new VitalityAgeRequest.HealthAttributeType[]{type}, period);

        call = api.getVitalityAge(
                tokenProvider.getBearerHeader(),
                this.session.getPolicyId(),
                this.session.getCurrentPartyId(),
                request
        );

        networkClient.enqueue(call, this);
    }

    @Override
    public void onServerError(String errorCode, int statusCode) {
        finish(RequestResult.GENERIC_ERROR);
    }

    @Override
    public void onSuccess(VitalityAgeResponse response) {
        // The result reads SUCCESSFUL even when no card can be extracted; in that case the null
        // CardHolder tells listeners that the reply held no reading.
        finish(RequestResult.SUCCESSFUL);
        MyHealthCard card = extractAge(response);
        if (card != null) {
            // The card is saved before the event is posted, so the store already holds it by the
            // time listeners are notified.
            repository.save(card);
            eventBus.post(new CardHolder(card));
        } else {
            eventBus.post(new CardHolder(null));
        }
    }

    public synchronized void setResult(RequestResult result) {
        this.result = result;
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure is recorded as CONNECTION_ERROR.
        finish(RequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onError(Exception exception) {
        finish(RequestResult.GENERIC_ERROR);
    }
}

/*
 * Sends captured events to the process-events service. Each public method builds a request body
 * stamped with today's date and the current party id, gets a Retrofit Call from ProcessEventsApi
 * for the policy id with a bearer header, and hands that call to RequestExecutor along with the
 * caller's callback. The snv call and the field-based calls are kept in two fields so the
 * hasPending methods can ask the executor whether they are still active; calls made by event id
 * are not kept.
 */
package com.taldeza.va;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.ProcessEventsServiceRequest;
import com.taldeza.va.networking.model.ProcessEventsServiceRequestSNV;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.vhc.captureresults.models.CapturedField;

import retrofit2.Call;

import java.util.List;

public class ProcessEventsManager {
    /**
     * Each field holds only the latest call of its kind, and a new submission replaces it, so the
     * hasPending checks see only the newest request.
     */
    private Call<ProcessEventsResponse> pendingSnvCall;
    private Call<ProcessEventsResponse> pendingEventsCall;
    private final RequestExecutor service;
    private final ProcessEventsApi requestFactory;
    private final UserProfileStore userProfile;
    private final BearerAuthorization apiFactory;

    public ProcessEventsManager(RequestExecutor service, ProcessEventsApi requestFactory, UserProfileStore userProfileStore, BearerAuthorization apiFactory) {
        this.service = service;
        this.requestFactory = requestFactory;
        this.userProfile = userProfileStore;
        this.apiFactory = apiFactory;
    }

    private ProcessEventsServiceRequest buildEventsRequest(List<CapturedField> fields, List<PhotoAttachment> attachments, int processEventsFlow) {
        // The date is taken when the body is built, not when the request is sent.
        return new ProcessEventsServiceRequest(fields, DateUtils.formatToday(), userProfile.getCurrentPartyId(), attachments, processEventsFlow);
    }

    private ProcessEventsServiceRequest buildEventsRequestWithMetadata(List<CapturedField> fields, List<PhotoAttachment> attachments, int processEventsFlow,
            ProcessEventsServiceRequest.EventMetadata relatedEventMetadata) {
        return new ProcessEventsServiceRequest(fields, DateUtils.formatToday(), userProfile.getCurrentPartyId(), attachments, processEventsFlow, relatedEventMetadata);
    }

    private ProcessEventsServiceRequestSNV buildSnvRequest(List<OnboardingSection> onboardingSections, List<OnboardingSection> snvSections, List<PhotoAttachment> attachments) {
        return new ProcessEventsServiceRequestSNV(onboardingSections, snvSections, DateUtils.formatToday(), userProfile.getCurrentPartyId(), attachments);
    }

    public boolean hasPendingSnvCall() {
        // The executor is queried by the request's string form; the result is false until a call
        // of this kind has been made.
        return pendingSnvCall != null && service.isActive(pendingSnvCall.request().toString());
    }

    public boolean hasPendingEventsCall() {
        return pendingEventsCall != null && service.isActive(pendingEventsCall.request().toString());
    }

    public void processEventIds(long[] eventIds, ResponseCallback<ProcessEventsResponse> responseCallback) {
        processEventIdsWithTags(eventIds, responseCallback, "", "", "");
    }

    public void processEventIdsWithTags(long[] eventIds, ResponseCallback<ProcessEventsResponse> responseCallback, String tagOne, String tagTwo, String tagThree) {
        // This call is enqueued without being stored, so hasPendingEventsCall does not reflect it.
        Call<ProcessEventsResponse> call = requestFactory.processEvents(userProfile.getPolicyId(), apiFactory.getBearerHeader(),
                new ProcessEventsServiceRequest(eventIds, DateUtils.formatToday(), userProfile.getCurrentPartyId()));
        service.enqueue(call, responseCallback);
    }

    public void processSnvEvents(List<OnboardingSection> onboardingSections, List<OnboardingSection> snvSections,
                                 List<PhotoAttachment> attachments, ResponseCallback<ProcessEventsResponse> responseCallback) {
        // The call is stored before it is enqueued, so hasPendingSnvCall can find it as soon as it
        // is queued.
        pendingSnvCall = requestFactory.processEventsSnv(userProfile.getPolicyId(), apiFactory.getBearerHeader(),
                buildSnvRequest(onboardingSections, snvSections, attachments));
        service.enqueue(pendingSnvCall, responseCallback);
    }

    public void processEvents(List<CapturedField> fields, List<PhotoAttachment> attachments, int processEventsFlow,
                              ResponseCallback<ProcessEventsResponse> responseCallback) {
        pendingEventsCall = requestFactory.processEvents(userProfile.getPolicyId(), apiFactory.getBearerHeader(),
                buildEventsRequest(fields, attachments, processEventsFlow));
        service.enqueue(pendingEventsCall, responseCallback);
    }

    public void processEventsWithMetadata(List<CapturedField> fields, List<PhotoAttachment> attachments, int processEventsFlow,
                                          ResponseCallback<ProcessEventsResponse> responseCallback, ProcessEventsServiceRequest.EventMetadata relatedEventMetadata) {
        // Works like processEvents with related event metadata added. It shares pendingEventsCall,
        // so it replaces any call that processEvents stored.
        pendingEventsCall = requestFactory.processEvents(userProfile.getPolicyId(), apiFactory.getBearerHeader(),
                buildEventsRequestWithMetadata(fields, attachments, processEventsFlow, relatedEventMetadata));
        service.enqueue(pendingEventsCall, responseCallback);
    }
}

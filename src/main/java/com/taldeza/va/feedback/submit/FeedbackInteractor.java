/*
 * Builds and sends member feedback through a FileManager, and also fetches feedback options. A
 * submit fills one reused SubmitFeedbackRequest from the arguments, the member profile, device
 * build fields and the stored attachments, sends it, and publishes the outcome as a
 * SubmitFeedbackEvent. A fetch passes this object as the response callback, so its results go to
 * the registered Callback, and on success a FileReference event is also published. The constructor
 * registers this object with FeedbackEvents, and setCallback must run before any fetch completes.
 */
package com.taldeza.va.feedback.submit;

import android.os.Build;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileReference;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.feedback.FeedbackStore;
import com.taldeza.va.feedback.SubmitFeedbackEvent;
import com.taldeza.va.networking.model.SubmitFeedbackRequest;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;

import java.util.List;

public class FeedbackInteractor implements FeedbackSubmitter, FeedbackEvents.Listener, ResponseCallback<String> {
    AppConfigRepository appConfigRepository;
    private final FileManager apiClient;
    private final EventBus eventBus;
    private String apiBaseUrl;
    private String accessToken;
    private FeedbackStore attachments;
    private UserProfileStore memberProfile;
    /**
     * One request object is reused across submissions. Each submitFeedback sets its fields again
     * before sending.
     */
    private SubmitFeedbackRequest request = new SubmitFeedbackRequest();
    private Callback callback;
    private final FeedbackEvents feedbackEvents;

    public FeedbackInteractor(FileManager apiClient, EventBus eventBus, String accessToken, AppConfigRepository appConfigRepository, FeedbackEvents feedbackEvents, FeedbackStore attachments, UserProfileStore memberProfile) {
        RequestResult result = RequestResult.NONE;
        this.apiClient = apiClient;
        this.eventBus = eventBus;
        this.accessToken = accessToken;
        this.attachments = attachments;
        // The base URL is read once here and used for both fetch and submit calls.
        this.apiBaseUrl = appConfigRepository.getApiBaseUrl();
        this.feedbackEvents = feedbackEvents;
        this.appConfigRepository = appConfigRepository;
        this.memberProfile = memberProfile;
        this.feedbackEvents.addListener(this);
    }

    private synchronized void updateRequestResult(RequestResult result) {
    }

    @Override
    public void submitFeedback(int feedbackType, String comment, String contactNumber, String email) {
        // Type 2 maps to general assistance and type 3 to app experience. Any other value, such as
        // 0 or 1, maps to technical assistance, in both the text and the code.
        request.feedbackType = getFeedbackTypeText(feedbackType);
        request.feedbackTypeId = getFeedbackTypeCode(feedbackType);
        request.feedbackTimestamp = DateUtils.formatToday();
        request.feedbackMessage = comment;

        request.memberPartyId = String.valueOf(memberProfile.getCurrentPartyId());
        // The member's names as the personal details show them (first name, surname).
        request.memberFirstName = memberProfile.getPartyDetails().getIdentifier();
        request.memberLastName = memberProfile.getPartyDetails().getName();
        request.contactNumber = contactNumber;
        request.membershipNumber = memberProfile.getDisplayName();
        request.memberEmailAddress = email;
        request.channelName = "Mobile";
        // Device text joins manufacturer and model with a hyphen, and the OS text prefixes the
        // Android release.
        request.deviceDetails = Build.MANUFACTURER + "-" + Build.MODEL;
        request.osDetails = "Android " + Build.VERSION.RELEASE;
        // A fixed prefix is joined with the suffix read from app config at submit time.
        request.appVersion = "TaldeZa/1.10.0.26092/" + appConfigRepository.getAppVersionSuffix();
        // Attachments are read from the store at the moment of sending, and clearAttachments
        // empties that same store.
        request.photoAttachments = attachments.getAll();
        sendFeedbackRequest();
    }

    @Override
    public void clearAttachments() {
        // A null store is skipped here, but getAttachmentCount and submitFeedback use it without a
        // check.
        if (attachments != null) {
            attachments.clear();
        }
    }

    @Override
    public int getAttachmentCount() {
        List<PhotoAttachment> attachmentList = attachments.getAll();
        // A null list from the store counts as zero attachments.
        return attachmentList != null ? attachmentList.size() : 0;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void fetchFeedbackOptions() {
        // Passing this as the callback routes fetch results to onSuccess, onAuthFailure, onError
        // and onServerError below.
        apiClient.fetchArticle(apiBaseUrl, accessToken, this);
    }

    @Override
    public void onSuccess(String response) {
        updateRequestResult(RequestResult.SUCCESSFUL);
        // The callback must be set by now. The response goes to it first and is then published as
        // a FileReference.
        callback.onSuccess(response);
        eventBus.publish(new FileReference(response));
    }

    @Override
    public void onAuthFailure() {
        updateRequestResult(RequestResult.CONNECTION_ERROR);
        // An auth failure is reported to the callback as a connection error.
        callback.onConnectionError();
    }

    @Override
    public void onError(Exception exception) {
        updateRequestResult(RequestResult.GENERIC_ERROR);
        callback.onError();
    }

    @Override
    public void onServerError(String response, int statusCode) {
        updateRequestResult(RequestResult.GENERIC_ERROR);
        // Server errors and exceptions both end in the same onError call, and the status code and
        // response are not passed on.
        callback.onError();
    }

    private void sendFeedbackRequest() {

        // Submit results use their own callback and go only to the event bus. Success and server
        // errors carry the response text, while auth failures and exceptions publish a status
        // alone.
        apiClient.submitFeedback(apiBaseUrl, request , new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                AppLog.logDebug("FeedbackInteractor", "Response: " + response);
                eventBus.publish(new SubmitFeedbackEvent(response, SubmitFeedbackEvent.Status.SUCCESSFUL));
            }

            @Override
            public void onAuthFailure() {
                AppLog.logError("FeedbackInteractor", "Connection error");
                eventBus.publish(new SubmitFeedbackEvent(SubmitFeedbackEvent.Status.CONNECTION_ERROR));
            }

            @Override
            public void onError(Exception exception) {
                AppLog.logError("FeedbackInteractor", "Error: " + exception.getMessage());
                eventBus.publish(new SubmitFeedbackEvent(SubmitFeedbackEvent.Status.GENERIC_ERROR));
            }

            @Override
            public void onServerError(String response, int statusCode) {
                AppLog.logError("FeedbackInteractor", "Error: " + response);
                eventBus.publish(new SubmitFeedbackEvent(response, SubmitFeedbackEvent.Status.FAILED));
            }
        });
    }

    private String getFeedbackTypeText(int feedbackType) {
        switch (feedbackType) {

            case 2:
                return "General assistance";
            case 3:
                return "App experience user feedback";
            default:
                return "Technical assistance";

        }
    }

    private String getFeedbackTypeCode(int feedbackType) {
        switch (feedbackType) {

            case 2:
                return "GENERAL_ASSISTANCE";
            case 3:
                return "APP_EXPERIENCE";
            default:
                return "TECHNICAL_ASSISTANCE";
        }
    }
}

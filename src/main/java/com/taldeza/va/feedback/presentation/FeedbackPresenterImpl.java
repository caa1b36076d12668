/*
 * Drives the feedback screen by handing work to a FeedbackSubmitter and reacting to results that
 * arrive two ways. Submit outcomes come as SubmitFeedbackEvent on the event bus, which this
 * presenter handles only between start and pause. Fetch results come through the
 * FeedbackSubmitter.Callback that the constructor registers as this object. Successful fetch
 * responses are moved onto the main thread before they reach the view.
 */
package com.taldeza.va.feedback.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.analyticsmonitoring.constant.AnalyticsDataParameters;
import com.taldeza.va.base.BaseAnalyticsPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.feedback.SubmitFeedbackEvent;
import com.taldeza.va.feedback.submit.FeedbackSubmitter;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.tracking.AnalyticsRecord;
import com.taldeza.va.utilities.photohandler.PhotoCallback;

import java.io.File;

public class FeedbackPresenterImpl extends BaseAnalyticsPresenter<FeedbackPresenter.FeedbackView> implements FeedbackPresenter, FeedbackSubmitter.Callback {
    private final EventBus eventBus;
    public FeedbackSubmitter submitter;
    private PhotoCallback photoHandler;
    UserProfileStore memberProfile;
    /**
     * Kept in one field so that pause unsubscribes the same listener instance that start
     * subscribed.
     */
    private EventListener<SubmitFeedbackEvent> submitEventHandler = event -> {
        handleSubmitEvent(event);
    };

    private MainThreadExecutor mainThreadExecutor;

    public FeedbackPresenterImpl(FeedbackSubmitter submitter, EventBus eventBus, MainThreadExecutor mainThreadExecutor, UserProfileStore memberProfile, PhotoCallback photoHandler) {
        this.memberProfile = memberProfile;
        this.submitter = submitter;
        this.eventBus = eventBus;
        this.mainThreadExecutor = mainThreadExecutor;
        this.submitter.setCallback(this);
        this.photoHandler = photoHandler;
    }

    private void handleSubmitEvent(SubmitFeedbackEvent event) {
        // Progress is hidden first for every outcome. CONNECTION_ERROR, GENERIC_ERROR or any other
        // status that is neither SUCCESSFUL nor FAILED ends in the generic error.
        view.hideProgress();
        if(event.getStatus() == SubmitFeedbackEvent.Status.SUCCESSFUL){
            view.onSubmitSuccess();
        } else if (event.getStatus() == SubmitFeedbackEvent.Status.FAILED) {
            view.showSubmitError(event.getMessage());
        } else {
            view.showGenericError();
        }
    }

    private void postMessage(String message) {
        if (view != null) {
            view.showMessage(message);
        }
    }

    @Override
    public void submitFeedback(int feedbackType, String feedbackMessage, String contactNumber, String memberEmailAddress) {
        // Progress stays visible until a SubmitFeedbackEvent reaches handleSubmitEvent. The view
        // must already be set, because it is not checked here.
        view.showProgress();
        submitter.submitFeedback(feedbackType, feedbackMessage, contactNumber, memberEmailAddress);
    }

    @Override
    public void clearAttachments() {
        submitter.clearAttachments();
        // After the store is emptied, the handler receives a relative folder path built with the
        // platform file separator.
        photoHandler.onPathReady(".Feedback" + File.separator + "Proof");
    }

    @Override
    public int getAttachmentCount() {
        return submitter.getAttachmentCount();
    }

    @Override
    public void onSuccess(String response) {
        // Hands the view update to the main thread executor. postMessage then drops the message if
        // no view is attached.
        mainThreadExecutor.execute(() -> postMessage(response));
    }

    @Override
    public void onViewCreated(boolean shouldRefresh) {
        super.onViewCreated(shouldRefresh);
        // Fetching starts only if the view reports it is ready. The view must be set before this
        // runs, because loadAttachmentsIfReady calls it unchecked.
        loadAttachmentsIfReady();
    }

    @Override
    public void start() {
        super.start();
        eventBus.subscribe(SubmitFeedbackEvent.class, submitEventHandler);
    }


    @Override
    public void onConnectionError() {
        // Fetch failures are only logged, and the view is not told.
        AppLog.logError("Feedback", "Problem on connection request");
    }


    @Override
    public AnalyticsRecord getScreenEvent() {
        return new AnalyticsRecord.AnalyticsRecordBuilder(AnalyticsDataParameters.VIEW_SETTINGS_010).build();
    }


    @Override
    public void onError() {
        AppLog.logError("Feedback", "Problem on fetching request");
    }

    public void loadAttachmentsIfReady() {
        if (view.isReadyToLoad()) {
            submitter.fetchFeedbackOptions();
        }
    }

    @Override
    public String getMemberName() {
        return memberProfile.getMemberNumber();
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // The form is refreshed after the base teardown, and only while a view is still attached.
        if (view != null) {
            view.refreshForm();
        }
    }

    @Override
    public void setView(FeedbackView view) {
        this.view = view;
    }

    @Override
    public void pause(boolean hasBeenDestroyed) {
        super.pause(hasBeenDestroyed);
        // Pairs with the subscribe in start, so submit events stop reaching this presenter after
        // pause until start runs again.
        eventBus.unsubscribe(SubmitFeedbackEvent.class, submitEventHandler);
    }

    @Override
    public String getMemberEmail() {
        return memberProfile.getPartyName();
    }
}

/*
 * Sends non-smokers declaration events to the server and reports the outcome as a
 * TermsAndConditionsResultEvent on the event bus. acceptTerms, onRetry and onTagsChanged all call
 * load, which sends event 46 unless a request is already running; each response callback then
 * calls finish, which stores the result, publishes it and clears the loading flag. The loading
 * flag and the synchronized requestResult are the state shared between the calling thread and the
 * thread the response arrives on. Decline, close and back do nothing.
 */
package com.taldeza.va.nonsmokersdeclaration;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsResultEvent;

import java.util.concurrent.atomic.AtomicBoolean;

public class NonSmokersDeclareBasePresenter implements TermsAndConditionsNavigator, ResponseCallback<ProcessEventsResponse>
{
    /**
     * Event ids passed to processEventIds; the confirm id is sent only by the subclass when its
     * feature flag is on.
     */
    protected static final long NON_SMOKERS_VOUCHER_EVENT_ID = 46;
    protected static final long NON_SMOKERS_CONFIRM_EVENT_ID = 47;
    protected final EventBus view;
    protected final ProcessEventsManager dataSource;
    protected final DisabledFeatureFlags settings;
    /**
     * NONE until the first request finishes; afterwards it holds the latest outcome.
     */
    private RequestResult requestResult = RequestResult.NONE;

    /**
     * True from the moment load claims it until finish runs, so overlapping loads are dropped.
     */
    protected AtomicBoolean loading = new AtomicBoolean();

    public NonSmokersDeclareBasePresenter(EventBus view, ProcessEventsManager dataSource, DisabledFeatureFlags settings) {
        this.view = view;
        this.dataSource = dataSource;
        this.settings = settings;
    }

    /**
     * The result is stored before it is published, so a listener calling getRequestResult during
     * the event sees the new value; loading is cleared last, so no new load starts before the
     * event is out.
     */
    private void finish(RequestResult requestResult) {
        setRequestResult(requestResult);
        view.publishEvent(new TermsAndConditionsResultEvent(requestResult));
        loading.set(false);
    }

    private void failWithGenericError() {
        finish(RequestResult.GENERIC_ERROR);
    }

    private synchronized void setRequestResult(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    public boolean isLoading() {
        return loading.get();
    }

    public void onRetry(long contentId) {
        load();
    }

    public void load() {
        // compareAndSet lets only one caller move false to true; any other call while loading
        // returns without sending. Example: two quick taps on accept send one request.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        dataSource.processEventIds(new long[]{NON_SMOKERS_VOUCHER_EVENT_ID}, this);
    }

    public synchronized RequestResult getRequestResult() {
        return requestResult;
    }

    public void onTagsUpdated(String positiveMediaUrl, String negativeMediaUrl, String noOpinionMediaUrl) {
    }

    public void onTagsChanged(String positiveMediaUrl, String negativeMediaUrl, String noOpinionMediaUrl) {
        load();
    }

    /** Accepting the declaration sends its events; the outcome comes back as a TermsAndConditionsResultEvent. */
    @Override
    public void acceptTerms() {
        load();
    }

    @Override
    public void declineTerms() {
    }

    @Override
    public boolean canSkipTerms() {
        // The declaration can never be skipped.
        return false;
    }

    @Override
    public void close() {
    }

    @Override
    public void goBack() {
    }

    /**
     * An auth failure is reported as a connection error, not a generic one.
     */
    @Override
    public void onAuthFailure() {
        finish(RequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onSuccess(ProcessEventsResponse result) {
        finish(RequestResult.SUCCESSFUL);
    }

    @Override
    public void onError(Exception e) {
        failWithGenericError();
    }

    @Override
    public void onServerError(String errorMessage, int httpCode) {
        failWithGenericError();
    }

    public void onCleared() {

    }
}

/*
 * Records the member's answer to a feature's terms by processing fixed event ids through
 * ProcessEventsManager. Accepting posts a TermsAndConditionsResultEvent mapped from the callback,
 * with auth failure read as a connection error and the other failures as generic errors. Declining
 * processes its ids without reporting anything, canSkipTerms is always false, and close and goBack
 * do nothing.
 */
package com.taldeza.va.termsandconditions;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.requests.ResponseCallback;

/**
 * Records the member's answer to a feature's terms as events: the accept event ids on accepting,
 * the decline ids (if any) on declining. Only the acceptance outcome is posted.
 */
public class TermsAndConditionsImpl implements TermsAndConditionsNavigator {
    private final EventBus eventBus;
    private final ProcessEventsManager processEventsManager;
    private final long[] acceptEventIds;
    /**
     * May be empty, in which case declining sends no request, but it must not be null, because
     * declineTerms reads its length.
     */
    private final long[] declineEventIds;

    public TermsAndConditionsImpl(EventBus eventBus, ProcessEventsManager processEventsManager, long[] acceptEventIds, long[] declineEventIds) {
        this.eventBus = eventBus;
        this.processEventsManager = processEventsManager;
        this.acceptEventIds = acceptEventIds;
        this.declineEventIds = declineEventIds;
    }

    @Override
    public void acceptTerms() {
        // Each outcome of this single request becomes exactly one result event, so the screen
        // waits on that event to go on or to show an error.
        processEventsManager.processEventIds(acceptEventIds, new ResponseCallback<ProcessEventsResponse>() {
            @Override
            public void onSuccess(ProcessEventsResponse data) {
                eventBus.post(new TermsAndConditionsResultEvent(RequestResult.SUCCESSFUL));
            }

            @Override
            public void onError(Exception e) {
                eventBus.post(new TermsAndConditionsResultEvent(RequestResult.GENERIC_ERROR));
            }

            @Override
            public void onAuthFailure() {
                eventBus.post(new TermsAndConditionsResultEvent(RequestResult.CONNECTION_ERROR));
            }

            @Override
            public void onServerError(String message, int errorCode) {
                eventBus.post(new TermsAndConditionsResultEvent(RequestResult.GENERIC_ERROR));
            }
        });
    }

    @Override
    public void declineTerms() {
        // With no decline ids there is nothing to record, so no request is made.
        if (declineEventIds.length > 0) {
            // Every outcome is ignored: the screen does not wait on declining, and a failed
            // decline is neither retried nor reported.
            processEventsManager.processEventIds(declineEventIds, new ResponseCallback<ProcessEventsResponse>() {
                @Override
                public void onSuccess(ProcessEventsResponse data) {
                }

                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onAuthFailure() {
                }

                @Override
                public void onServerError(String message, int errorCode) {
                }
            });
        }
    }

    @Override
    public boolean canSkipTerms() {
        // Feature terms have to be answered every time; unlike the login terms, no stored state
        // lets them be skipped.
        return false;
    }

    /** Leaving a feature's terms records nothing; the screen closes itself. */
    @Override
    public void close() {
    }

    /**
     * As with close, nothing is recorded here, so backing out is not counted as declining.
     */
    @Override
    public void goBack() {
    }
}

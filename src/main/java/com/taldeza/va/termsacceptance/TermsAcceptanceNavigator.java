/*
 * Sends the member's answer to the terms the login asked for, using the first pending user
 * instruction from the store, and posts the outcome as a TermsAndConditionsResultEvent. Accepting
 * and declining both go through answer, and close and goBack count as declining. An accepted
 * answer that the server confirms deletes every stored instruction, so canSkipTerms turns true
 * afterwards.
 */
package com.taldeza.va.termsacceptance;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.termsandconditions.LoginEventCapturer;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsResultEvent;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;

/**
 * Answers the terms the login asked the member to accept, as a login event carrying the pending
 * instruction. An accepted answer settles the instruction.
 */
public class TermsAcceptanceNavigator implements TermsAndConditionsNavigator {
    private final TermsAndConditionsStore store;
    private final EventBus eventBus;
    private final LoginEventCapturer loginEventCapturer;

    public TermsAcceptanceNavigator(TermsAndConditionsStore store, EventBus eventBus, LoginEventCapturer loginEventCapturer) {
        this.store = store;
        this.eventBus = eventBus;
        this.loginEventCapturer = loginEventCapturer;
    }

    /**
     * Shared by accept and decline; only the accepted case ever posts SUCCESSFUL, so a confirmed
     * decline posts nothing at all.
     */
    private void answer(boolean accepted) {
        String[] instruction = store.getPendingInstruction();
        if (instruction == null) {
            // Nothing to settle: an agreement goes on, backing out does not.
            if (accepted) eventBus.post(new TermsAndConditionsResultEvent(RequestResult.SUCCESSFUL));
            return;
        }
        // The instruction id must be decimal text, since Long.parseLong throws otherwise; for
        // example {"42", key} is sent as login 42 with that type key and the accepted flag.
        loginEventCapturer.captureLogin(Long.parseLong(instruction[0]), instruction[1], accepted, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (accepted) {
                    // Clearing the instructions before posting means any listener reacting to
                    // SUCCESSFUL already sees requiresAcceptance as false.
                    store.setAccepted();
                    eventBus.post(new TermsAndConditionsResultEvent(RequestResult.SUCCESSFUL));
                }
            }

            @Override
            public void onError(Exception e) {
                eventBus.post(new TermsAndConditionsResultEvent(RequestResult.GENERIC_ERROR));
            }

            @Override
            public void onAuthFailure() {
                // An auth failure is reported as a connection error, while exceptions and server
                // errors are both reported as a generic error.
                eventBus.post(new TermsAndConditionsResultEvent(RequestResult.CONNECTION_ERROR));
            }

            @Override
            public void onServerError(String message, int errorCode) {
                eventBus.post(new TermsAndConditionsResultEvent(RequestResult.GENERIC_ERROR));
            }
        });
    }

    @Override
    public void acceptTerms() {
        answer(true);
    }

    @Override
    public void declineTerms() {
        answer(false);
    }

    @Override
    public boolean canSkipTerms() {
        // True only when the store holds no UserInstruction at all.
        return !store.requiresAcceptance();
    }

    @Override
    public void close() {
        declineTerms();
    }

    @Override
    public void goBack() {
        declineTerms();
    }
}

/*
 * Carries the result of a help request, plus its FAQ payload when built with the three-argument
 * constructor. The two-argument constructor leaves payload null, so getPayload returns null for
 * events built that way.
 */
package com.taldeza.va.help;

import com.taldeza.va.help.interactor.HelpInteractor;
import com.taldeza.va.help.model.FaqResponse;

public class HelpEvent {
    public FaqResponse payload;
    public HelpInteractor.HelpRequestResult result;

    public HelpInteractor.HelpRequestResult getResult() {
        return result;
    }

    public FaqResponse getPayload() {
        return payload;
    }

    public enum Event {
        REQUEST_MEMBERSHIP_PASS_STATUS,
    }

    public HelpEvent(FaqResponse payload, HelpInteractor.HelpRequestResult result, Event event) {
        this.result = result;
        this.payload = payload;
    }

    public HelpEvent(HelpInteractor.HelpRequestResult result, Event event) {
        this.result = result;
    }
}

/*
 * Carries the outcome of a points request over the event bus; LandingPresenterImpl acts only on
 * its GENERIC_ERROR and CONNECTION_ERROR values.
 */
package com.taldeza.va.snv.landing.presenter;

import com.taldeza.va.snv.landing.interactor.GetPotentialPointsAndEventsCompletedPointsResult;

public class PointsResultEvent {
    private GetPotentialPointsAndEventsCompletedPointsResult result;

    public PointsResultEvent(GetPotentialPointsAndEventsCompletedPointsResult result) {
        this.result = result;
    }

    public GetPotentialPointsAndEventsCompletedPointsResult getResult() {
        return result;
    }
}

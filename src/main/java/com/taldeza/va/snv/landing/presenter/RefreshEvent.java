/*
 * A bus event that makes LandingPresenterImpl total and publish the current points.
 */
package com.taldeza.va.snv.landing.presenter;

import com.taldeza.va.snv.landing.remote.PointsResponse;

public class RefreshEvent {
    public RefreshEvent(PointsResponse data) {
    }
}

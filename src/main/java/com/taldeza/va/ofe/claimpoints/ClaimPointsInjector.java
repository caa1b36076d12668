/*
 * Static setters that put the presenter, distance controller and clock into
 * ClaimPointsBaseActivity's package-private @Inject fields. Being in the same package is what
 * gives them that access.
 */
package com.taldeza.va.ofe.claimpoints;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ofe.claimpoints.distance.DistancePresenter;

public final class ClaimPointsInjector {
    public static void setDistanceController(ClaimPointsBaseActivity activity, DistancePresenter distanceController) {
        activity.distanceController = distanceController;
    }

    public static void setPresenter(ClaimPointsBaseActivity activity, ClaimPointsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setClock(ClaimPointsBaseActivity o, DisabledFeatureFlags clock) {
        o.clock = clock;
    }
}

/*
 * Injects the presenter by writing the activity's package-visible field, which createPresenter
 * later returns.
 */
package com.taldeza.va.ofe.claimpoints.distance;

final public class DistanceActivityBinder {
    public static void setPresenter(DistanceActivity activity,
                                    DistancePresenter presenter) {
        activity.distancePresenter = presenter;
    }
}

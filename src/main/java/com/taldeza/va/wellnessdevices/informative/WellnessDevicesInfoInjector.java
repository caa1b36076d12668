/*
 * Lets outside code set the view field of a WellnessDevicesInfoActivity, so the activity gets its
 * view without creating it.
 */
package com.taldeza.va.wellnessdevices.informative;

public final class WellnessDevicesInfoInjector {
    public static void injectView(final WellnessDevicesInfoActivity wellnessInfoActivity, final WellnessDevicesInfoView view) {
        wellnessInfoActivity.view = view;
    }
}

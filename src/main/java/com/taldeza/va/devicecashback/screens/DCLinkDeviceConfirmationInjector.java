/*
 * Field injector that sets the feature flags on a DCLinkDeviceConfirmationActivity; it must run
 * before the primary button is used.
 */
package com.taldeza.va.devicecashback.screens;

import com.taldeza.va.DisabledFeatureFlags;

public final class DCLinkDeviceConfirmationInjector {
    public static void injectFeatureFlags(DCLinkDeviceConfirmationActivity instance, DisabledFeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }
}

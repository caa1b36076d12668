/*
 * A single static helper sets the card's repository field to the health check contract passed in.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.healthcheckcard.VitalityHealthCheckCardContract;

public final class BaseVHCCardBinder {

    public static void injectVhcData(BaseVHCCard view, VitalityHealthCheckCardContract vhcData) {
        view.repository = vhcData;
    }
}

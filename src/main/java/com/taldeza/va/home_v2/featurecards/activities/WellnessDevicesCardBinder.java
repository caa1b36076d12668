/*
 * A single static helper assigns the wellness devices contract to the card's repository field by a
 * direct write, so a null argument is stored as given.
 */
package com.taldeza.va.home_v2.featurecards.activities;

import com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCardContract;

public final class WellnessDevicesCardBinder {

    public static void injectWellnessDevicesData(WellnessDevicesCard view,
                                                 WellnessDevicesCardContract wellnessDevicesInteractionDependency) {
        view.repository = wellnessDevicesInteractionDependency;
    }
}

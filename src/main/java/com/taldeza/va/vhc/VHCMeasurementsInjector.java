/*
 * Sets the vitalityAgeComponent field of a VHCMeasurementsConfirmedActivity to the given
 * VitalityAgePresenter, for member injection.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter;

public final class VHCMeasurementsInjector {
    public static void injectVitalityAge(VHCMeasurementsConfirmedActivity target, VitalityAgePresenter vitalityAge) {
        target.vitalityAgeComponent = vitalityAge;
    }

}

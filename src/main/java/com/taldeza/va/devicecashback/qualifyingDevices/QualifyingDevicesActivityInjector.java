/*
 * Static setter that writes the activity's package-private deviceDetails field from elsewhere in
 * this package.
 */
package com.taldeza.va.devicecashback.qualifyingDevices;

import com.taldeza.va.benefit.store.GoalRepository;

public final class QualifyingDevicesActivityInjector {
    public static void setDeviceDetails(QualifyingDevicesActivity instance, GoalRepository deviceDetails) {
        instance.deviceDetails = deviceDetails;
    }
}

/*
 * Declares what the landing screen exposes: a retry callback, starting a sync, checking
 * permissions and handling the granted results as an int array, showing the device list, and
 * listeners for points and device-list requests.
 */
package com.taldeza.va.wellnessdevices.landing;

import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListStringRequest;
import com.taldeza.va.wellnessdevices.pointsmonitor.result.PotentialPointsResult;

public interface WellnessDevicesLandingView {
    void setCallback(WellnessDevicesLandingCallback callback);
    void startSync();
    boolean hasRequiredPermissions();

    void onPermissionResult(int[] grantResults);
    PotentialPointsResult getPointsMonitorListener();
    void showDeviceList();
    DeviceListStringRequest getDeviceListener();

    interface WellnessDevicesLandingCallback {
        void onRetry();
    }
}

package com.taldeza.va.wellnessdevices.landing;

import com.taldeza.va.wellnessdevices.pointsmonitor.PointsMonitor;

public interface WellnessDevicesLandingView {
    void setCallback(WellnessDevicesLandingCallback callback);
    void startSync();
    boolean hasRequiredPermissions();

    /**
     * Receives the grant results array from the permission request.
     */
    void onPermissionResult(int[] grantResults);
    PointsMonitor.PotentialPointsResult getPointsMonitorListener();
    void showDeviceList();
    DeviceList.DeviceListStringRequest getDeviceListener();

    /**
     * Lets the landing screen ask for another attempt.
     */
    interface WellnessDevicesLandingCallback {
        void onRetry();
    }
}

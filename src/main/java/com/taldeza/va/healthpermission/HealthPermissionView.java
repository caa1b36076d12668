/*
 * Declares what a view must provide to the health data permission flow: connection state and
 * errors, launching the permission request with a result listener, and updating progress, refresh
 * indicator and UI afterwards.
 */
package com.taldeza.va.healthpermission;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

public interface HealthPermissionView {
        boolean isConnected();
        void requestPermissions(HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> permissionResultListener);
        void onConnectionError(HealthConnectionErrorResult error);
        void updateUi();
        void hideProgress();
        void setRefreshing(boolean refreshing);
        boolean isFinishing();
        void onPermissionsUpdated();
    }

/*
 * Connects to the health data store and keeps the app's tracker state in line with the read
 * permissions the user grants. After connecting, permissions are requested unless
 * settings.isCameraAllowed() is true. The permission result stores the exercise and steps flags in
 * preferences, then switches the view's tracker off when both are denied and on when either is
 * granted. A disconnect reconnects unless the view is finishing. setView must be called before
 * connect, because every listener dereferences view.
 */
package com.taldeza.va.samsunghealth.connection;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.healthpermission.HealthPermissionView;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthContent;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;

import java.util.Map;

public class SHealthConnectionHandler {
    private AppPreferences settings;

    private SamsungHealthDataProvider healthStore;
    private HealthPermissionView view;
    private final HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> permissionListener = new HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult>() {
        @Override
        public void onResult(HealthPermissionManager.PermissionResult permissionResult) {
            AppLog.logDebug("SHealthConnectionHandler", "result: " + permissionResult.getStatus());
            // Only a status of 1 with a non-null result map is acted on; any other result is only
            // logged.
            Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = permissionResult.getResultMap();
            // Store the granted read permissions and sync the tracker state with them
            if (resultMap != null && permissionResult.getStatus() == 1) {
                // Both permission keys must be in the map, because a missing key unboxes null and
                // throws NullPointerException.
                boolean isExerciseReadAllowed = resultMap.get(SamsungHealthContent.EXERCISE_PERMISSION);
                boolean isStepsReadAllowed = resultMap.get(SamsungHealthContent.STEP_COUNT_PERMISSION);
                AppLog.logDebug("SHealthConnectionHandler", String.format("isExerciseReadAllowed: %1$s isStepsReadAllowed: %2$s", isExerciseReadAllowed, isStepsReadAllowed));
                AppLog.logDebug("SHealthConnectionHandler", String.format("isStepsReadAllowed: %1$s", isStepsReadAllowed));
                settings.setExerciseReadAllowed(isExerciseReadAllowed);
                settings.setStepsReadAllowed(isStepsReadAllowed);
                if (!isExerciseReadAllowed && !isStepsReadAllowed) {
                    // Tracker is on but no read permission is granted: turn it off
                    if (view.isConnected()) {
                        view.setRefreshing(false);
                        view.hideProgress();
                        view.updateUi();

                        // Both sync times are reset to the "Not Synced" marker only when the
                        // tracker was connected.
                        settings.setSyncStartTime("Not Synced");
                        settings.setLastSyncTime("Not Synced");
                    }
                } else {
                    // When the stored display name matches "Not Synced" ignoring case, the sync
                    // start time is stamped with the current time in milliseconds.
                    if (settings.getUserDisplayName().equalsIgnoreCase("Not Synced")) {
                        settings.setSyncStartTime(String.valueOf(DateUtils.currentTimeMillis()));
                    }
                    // Tracker is off but a read permission is granted: turn it on
                    if (!view.isConnected()) {
                        view.setRefreshing(true);
                        view.onPermissionsUpdated();
                        view.updateUi();

                    }
                }
            }
        }
    };
    private final HealthDataStore.ConnectionListener connectionListener = new HealthDataStore.ConnectionListener() {

        @Override
        public void onConnected() {
            AppLog.logDebug("SHealthConnectionHandler", "Health data service is connected.");
            // A true camera flag skips the permission request on connect.
            if (!settings.isCameraAllowed()) {
                requestPermissions();
            }
        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            AppLog.logDebug("SHealthConnectionHandler", "Health data service is not available.");
            // Connection failures are handed to the view along with the SDK's error result.
            view.onConnectionError(error);
        }

        @Override
        public void onDisconnected() {
            AppLog.logDebug("SHealthConnectionHandler", "Health data service is disconnected.");
            // Reconnects after a disconnect, except while the view is finishing.
            if (!view.isFinishing()) {
                healthStore.getHealthDataStore().connectService();
            }
        }
    };
    /**
     * Chooses who asks for permissions: false sends the request through the data provider, true
     * through the view.
     */
    private boolean permissionRequested;

    public SHealthConnectionHandler(AppPreferences settings, SamsungHealthDataProvider healthDataStore) {
        this.settings = settings;
        this.healthStore = healthDataStore;
    }

    public void connect() {
        healthStore.connect(connectionListener);
    }

    /**
     * Both paths deliver the outcome to the same permissionListener.
     */
    public void requestPermissions() {
        if (permissionRequested) {
            view.requestPermissions(permissionListener);
        } else {
            healthStore.requestPermissions(permissionListener);
        }
    }

    public void setPermissionRequested(boolean permissionRequested) {
        this.permissionRequested = permissionRequested;
    }

    public void setView(HealthPermissionView view) {
        this.view = view;
    }
}

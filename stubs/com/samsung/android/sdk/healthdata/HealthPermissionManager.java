// Stand-in for the Samsung Health SDK's HealthPermissionManager: the user of the stand-in grants
// every permission the app asks for.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HealthPermissionManager {
    public HealthPermissionManager(HealthDataStore store) {
    }

    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> granted = new HashMap<>();
        for (PermissionKey key : keys) {
            granted.put(key, Boolean.TRUE);
        }
        return new HealthResultHolder<>(new PermissionResult(granted));
    }

    /**
     * The activity is ignored, so no permission screen is shown and every key comes back granted.
     */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        return requestPermissions(keys);
    }

    public enum PermissionType {
        READ
    }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PermissionKey && ((PermissionKey) o).dataType.equals(dataType)
                    && ((PermissionKey) o).permissionType == permissionType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, permissionType);
        }
    }

    public static class PermissionResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            this.resultMap = resultMap;
        }

        /** 1 is the SDK's STATUS_SUCCESSFUL. */
        public int getStatus() {
            return 1;
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultMap;
        }
    }
}

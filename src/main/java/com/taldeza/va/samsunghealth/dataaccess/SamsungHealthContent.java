package com.taldeza.va.samsunghealth.dataaccess;

import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceDetail;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * Fixed facts about the Samsung Health link: the names the partner goes by in the device list and
 * uploads, the read permissions the app asks for, and the built-in help content.
 */
public final class SamsungHealthContent {
    public static final String NAME = "Samsung Health";
    public static final String partnerName = NAME;
    public static final String accountName = NAME;
    public static final String deviceName = NAME;
    /** The app's own label for Samsung Health, set from resources when home loads. */
    public static String appName = NAME;

    public static final PermissionKey EXERCISE_PERMISSION = new PermissionKey("com.samsung.health.exercise", PermissionType.READ);
    public static final PermissionKey STEP_COUNT_PERMISSION = new PermissionKey("com.samsung.shealth.step_daily_trend", PermissionType.READ);
    /** The device-cashback screens read the same two grants under these names. */
    public static final PermissionKey BODY_PERMISSION_KEY = EXERCISE_PERMISSION;
    public static final PermissionKey LOCATION_PERMISSION_KEY = STEP_COUNT_PERMISSION;

    private SamsungHealthContent() {
    }

    public static Set<PermissionKey> getPermissionKeys() {
        Set<HealthPermissionManager.PermissionKey> keys = new HashSet<>();
        keys.add(EXERCISE_PERMISSION);
        keys.add(STEP_COUNT_PERMISSION);
        return keys;
    }

    /** Upload reading type for a Samsung exercise type (0 = the daily step trend). */
    public static String getReadingTypeName(int exerciseType) {
        switch (exerciseType) {
            case 0:
                return "STEP COUNT";
            case 1001:
                return "WALKING";
            case 1002:
                return "RUNNING";
            case 11007:
                return "CYCLING";
            default:
                return "WORKOUT";
        }
    }

    public static DeviceDetail buildHelpInfo() {
        DeviceListResponse.PartnerAssets info = new DeviceListResponse.PartnerAssets();
        info.websiteUrl = "https://www.samsung.com/global/galaxy/apps/samsung-health/";
        info.aboutContentId = "wda-about-samsung-health";
        info.stepsContentId = "wda-steps-to-link-samsung-health";
        return new DeviceDetail(partnerName, info);
    }
}

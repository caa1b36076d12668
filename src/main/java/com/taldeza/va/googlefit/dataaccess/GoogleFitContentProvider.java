/*
 * Builds the Google Fit entries the device screens show: a link-status record and a help record,
 * both tagged with the shared static accountName, plus readable labels for fitness data types. All
 * members are static, so whatever accountName holds at call time is copied into each result, and
 * it stays null until something assigns it.
 */
package com.taldeza.va.googlefit.dataaccess;

import com.google.android.gms.fitness.data.DataType;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceDetail;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

public class GoogleFitContentProvider {
    /**
     * Never set in this class; createLinkStatus and buildHelpInfo read it at call time.
     */
    public static String accountName;

    public static DeviceListResponse.PartnerInfo createLinkStatus(boolean linked, String lastSyncTime) {
        DeviceListResponse.PartnerInfo status = new DeviceListResponse.PartnerInfo();

        status.partnerSystem = "GoogleFit";
        status.device = accountName;

        // Starts as UNLINKED and is overwritten only when linked is true.
        status.linkedStatus = "UNLINKED";
        if(linked) {
            status.linkedStatus = "LINKED";
        }

        status.lastSync = lastSyncTime;

        return status;
    }

    public static DeviceDetail buildHelpInfo() {
        DeviceListResponse.PartnerAssets info = new DeviceListResponse.PartnerAssets();

        info.websiteUrl = "https://www.google.com/fit/";
        info.aboutContentId = "wda-about-google-fit";
        info.stepsContentId = "wda-steps-to-link-google-fit";

        return new DeviceDetail(accountName, info);
    }


    public static String getReadingTypeName(DataType dataType) {
        return FitnessReadingTypeDescription.describe(dataType);
    }

    private enum FitnessReadingTypeDescription {
        STEPCOUNT(DataType.TYPE_STEP_COUNT_DELTA, "STEP COUNT"),
        HEARTRATE(DataType.TYPE_HEART_RATE_BPM, "HEART RATE");

        /**
         * Scans both entries in turn and compares with DataType.equals, so TYPE_HEART_RATE_BPM,
         * for example, yields HEART RATE.
         */
        public static String describe(DataType dataType) {
            for(FitnessReadingTypeDescription description : values()) {
                if(description.dataType.equals(dataType)) {
                    return description.description;
                }
            }

            // A type with no entry here falls back to dataType.getName() instead of a fixed label.
            return dataType.getName();
        }

        public DataType dataType;
        public String description;
        private FitnessReadingTypeDescription(DataType dataType, String description) {
            this.dataType = dataType;
            this.description = description;
        }
    }
}

/*
 * Describes the JSON upload payload that WellnessDeviceRepository builds and Gson serializes: the
 * device, a header naming the user, tenant, session and upload time, and an array of readings.
 * Each reading carries its timing, source and category, plus a workout that holds heart-rate
 * statistics, energy, steps, speed or distance. Measured values are kept as strings, and
 * activeDuration is the only numeric field.
 */
package com.taldeza.va.wellnessdevices.linking.upload;

import com.google.gson.annotations.SerializedName;

public class UploadRequest {
    @SerializedName("device")
    public DeviceInfo device;
    @SerializedName("header")
    public Header header;
    @SerializedName("readings")
    public Reading[] readings;

    public static class DeviceInfo {
        @SerializedName("make")
        public String make;
        @SerializedName("manufacturer")
        public String manufacturer;
        @SerializedName("model")
        public String model;
    }

    /**
     * The repository sets uploadDate once per upload and reuses it as each reading's
     * partnerCreateDate. sessionId is a name-based UUID of the party id and that uploadDate, and
     * tenantId holds the policy id.
     */
    public static class Header {
        @SerializedName("partnerSystem")
        public String partnerSystem;
        @SerializedName("user")
        public UserIdentifier user;
        @SerializedName("rawUploadData")
        public String rawUploadData;
        @SerializedName("tenantId")
        public String tenantId;
        @SerializedName("sessionId")
        public String sessionId;
        @SerializedName("verified")
        public String verified;
        @SerializedName("uploadDate")
        public String uploadDate;
    }

    public static class UserIdentifier {
        @SerializedName("userIdentifier")
        public String userIdentifier;
        @SerializedName("identifierType")
        public String identifierType;
    }

    /**
     * dataCategory is FITNESS for heart-rate and energy entries and ROUTINE for the per-day step
     * totals. partnerReadingId is either the source's own id or a name-based UUID, so the same
     * input gives the same id on every upload.
     */
    public static class Reading {
        @SerializedName("manufacturer")
        public String manufacturer;
        @SerializedName("model")
        public String model;
        @SerializedName("partnerCreateDate")
        public String partnerCreateDate;
        @SerializedName("integrity")
        public String integrity;
        @SerializedName("partnerReadingId")
        public String partnerReadingId;
        @SerializedName("dataCategory")
        public String dataCategory;
        @SerializedName("activeDuration")
        public Long activeDuration;
        @SerializedName("readingType")
        public String readingType;
        @SerializedName("partnerSystemSource")
        public String partnerSystemSource;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("workout")
        public Workout workout;
    }

    /**
     * For fitness entries the repository fills heartRate, and also energyExpenditure when both
     * value and unit are present. For routine entries it fills totalSteps, a decimal integer
     * string that it sums per day. It never sets intensity, speed or distance.
     */
    public static class Workout {
        @SerializedName("heartRate")
        public HeartRateData heartRate;
        @SerializedName("totalSteps")
        public String totalSteps;

        @SerializedName("energyExpenditure")
        public EnergyExpenditure energyExpenditure;
        @SerializedName("intensity")
        public String intensity;
        @SerializedName("speed")
        public SpeedStats speed;
        @SerializedName("distance")
        public Distance distance;
    }

    public static class EnergyExpenditure {
        @SerializedName("value")
        public String value;
        @SerializedName("unitOfMeasurement")
        public String unitOfMeasurement;
    }
    public static class SpeedStats {
        @SerializedName("average")
        public String average;
        @SerializedName("maximum")
        public String maximum;
        @SerializedName("unitOfMeasurement")
        public String unitOfMeasurement;
    }
    public static class Distance {
        @SerializedName("value")
        public String value;
        @SerializedName("unitOfMeasurement")
        public String unitOfMeasurement;
    }

    public static class HeartRateData {
        @SerializedName("avgMinMax")
        public AvgMinMax avgMinMax;
    }

    public static class AvgMinMax {
        @SerializedName("average")
        public String average;
        @SerializedName("maximum")
        public String maximum;
        @SerializedName("minimum")
        public String minimum;
    }
}

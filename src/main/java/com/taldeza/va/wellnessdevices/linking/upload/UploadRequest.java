package com.taldeza.va.wellnessdevices.linking.upload;

import com.google.gson.s.c_2;

/**
 * JSON body for uploadReadings. The JSON keys come from the annotations, not from the Java field
 * names.
 */
public class UploadRequest {
    @c_2("device")
    public DeviceInfo device;
    @c_2("header")
    public Header header;
    @c_2("readings")
    public Reading[] readings;

    public static class DeviceInfo {
        @c_2("make")
        public String make;
        @c_2("manufacturer")
        public String manufacturer;
        @c_2("model")
        public String model;
    }

    /**
     * Every value is a string, including tenantId and verified ("true"). uploadDate is also
     * written to each reading's partnerCreateDate.
     */
    public static class Header {
        @c_2("partnerSystem")
        public String partnerSystem;
        @c_2("user")
        public UserIdentifier user;
        @c_2("rawUploadData")
        public String rawUploadData;
        @c_2("tenantId")
        public String tenantId;
        @c_2("sessionId")
        public String sessionId;
        @c_2("verified")
        public String verified;
        @c_2("uploadDate")
        public String uploadDate;
    }

    public static class UserIdentifier {
        @c_2("userIdentifier")
        public String userIdentifier;
        @c_2("identifierType")
        public String identifierType;
    }

    /**
     * For routine and Google Fit readings, partnerReadingId is a name-based UUID, so resending the
     * same day reuses the id. For Samsung readings, activeDuration is in seconds.
     */
    public static class Reading {
        @c_2("manufacturer")
        public String manufacturer;
        @c_2("model")
        public String model;
        @c_2("partnerCreateDate")
        public String partnerCreateDate;
        @c_2("integrity")
        public String integrity;
        @c_2("partnerReadingId")
        public String partnerReadingId;
        @c_2("dataCategory")
        public String dataCategory;
        @c_2("activeDuration")
        public Long activeDuration;
        @c_2("readingType")
        public String readingType;
        @c_2("partnerSystemSource")
        public String partnerSystemSource;
        @c_2("startTime")
        public String startTime;
        @c_2("endTime")
        public String endTime;
        @c_2("workout")
        public Workout workout;
    }

    /**
     * Fitness readings fill heartRate and, when present, energyExpenditure. Routine readings fill
     * only totalSteps. WellnessDeviceRepository does not set intensity, speed or distance.
     */
    public static class Workout {
        @c_2("heartRate")
        public HeartRateData heartRate;
        @c_2("totalSteps")
        public String totalSteps;

        @c_2("energyExpenditure")
        public EnergyExpenditure energyExpenditure;
        @c_2("intensity")
        public String intensity;
        @c_2("speed")
        public SpeedStats speed;
        @c_2("distance")
        public Distance distance;
    }

    public static class EnergyExpenditure {
        @c_2("value")
        public String value;
        @c_2("unitOfMeasurement")
        public String unitOfMeasurement;
    }
    public static class SpeedStats {
        @c_2("average")
        public String average;
        @c_2("maximum")
        public String maximum;
        @c_2("unitOfMeasurement")
        public String unitOfMeasurement;
    }
    public static class Distance {
        @c_2("value")
        public String value;
        @c_2("unitOfMeasurement")
        public String unitOfMeasurement;
    }

    public static class HeartRateData {
        @c_2("avgMinMax")
        public AvgMinMax avgMinMax;
    }

    /**
     * Copied unchanged from WellnessReading, so any of these may be null.
     */
    public static class AvgMinMax {
        @c_2("average")
        public String average;
        @c_2("maximum")
        public String maximum;
        @c_2("minimum")
        public String minimum;
    }
}

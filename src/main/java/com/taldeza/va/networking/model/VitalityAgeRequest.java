/*
 * Holds the attribute types and period for getHealthAttribute as given: the constructor keeps the
 * array itself rather than a copy. The period has no constructor, so its dates are set directly on
 * its fields.
 */
package com.taldeza.va.networking.model;

/**
 * Body of getHealthAttribute: the attribute types wanted and the period they are read for.
 */
public class VitalityAgeRequest {
    public HealthAttributeType[] healthAttributeTypes;
    public HealthAttributeEffectivePeriod healthAttributeEffectivePeriod;

    public VitalityAgeRequest(HealthAttributeType[] healthAttributeTypes, HealthAttributeEffectivePeriod period) {
        this.healthAttributeTypes = healthAttributeTypes;
        this.healthAttributeEffectivePeriod = period;
    }

    public static class HealthAttributeType {
        public long typeKey;

        public HealthAttributeType(long typeKey) {
            this.typeKey = typeKey;
        }
    }

    public static class HealthAttributeEffectivePeriod {
        public String effectiveFrom;
        public String effectiveTo;
    }
}

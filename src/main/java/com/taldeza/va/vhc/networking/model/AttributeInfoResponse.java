package com.taldeza.va.vhc.networking.model;

/**
 * Description of one health attribute a health check measures: name, description, extra
 * information and tips.
 */
public class AttributeInfoResponse {
    public static class HealthAttribute {
        public int healthAttributeId;
        public String healthAttributeCode;
        public String healthAttributeName;
        public String description;
        public String additionalInformation;
        public String tips;
    }
}

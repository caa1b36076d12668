package com.taldeza.va.myhealth.content;

/**
 * Header status of a social result, built empty and filled by MyHealthContent.
 */
public class VitalityAgeStatusItem extends ContentStatus {
    public static class Builder {
        public VitalityAgeStatusItem build() {
            return new VitalityAgeStatusItem();
        }
    }
}

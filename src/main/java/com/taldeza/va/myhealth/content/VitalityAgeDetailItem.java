package com.taldeza.va.myhealth.content;

/**
 * Header status of the vitality age result, built empty and filled by MyHealthContent.
 * notEnoughData is set when no age could be worked out.
 */
public class VitalityAgeDetailItem extends ContentStatus {
    public boolean notEnoughData;

    public static class Builder {
        public VitalityAgeDetailItem build() {
            return new VitalityAgeDetailItem();
        }
    }
}
